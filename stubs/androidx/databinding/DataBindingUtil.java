// Stand-in for androidx.databinding:databinding-runtime (not served by the registry here): inflates a
// layout and makes its binding. The real library reads a mapper that its compiler generates from the
// layouts; here the table below names the binding class of each layout the app inflates this way.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** Inflates layouts together with their bindings. */
public final class DataBindingUtil {
    /** Layout name to the class of its binding (a constructor or a static bind method taking the root view). */
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("course_purchase_list_item", "app.ui.binding.PurchasedCourseBinding2");
        BINDINGS.put("other_purchase_list_item", "app.ui.binding.CourseItemBindingImpl");
        BINDINGS.put("special_live_list_item", "binding.SpecialLiveListItemBinding");
    }

    private DataBindingUtil() {
    }

    /** No binding component is used. */
    @Nullable
    public static Object getDefaultComponent() {
        return null;
    }

    /** Inflates the layout into parent (attached or not) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        T binding = (T) bindTo(root, layoutId);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    /** Makes the binding of a view inflated from the layout. */
    public static ViewBinding bindTo(@NonNull View root, int layoutId) {
        String layout = root.getResources().getResourceEntryName(layoutId);
        String className = BINDINGS.get(layout);
        if (className == null) {
            throw new IllegalArgumentException("No data binding for the layout " + layout);
        }
        try {
            Class<?> type = Class.forName(className);
            ViewBinding binding;
            try {
                Constructor<?> constructor = type.getConstructor(View.class);
                binding = (ViewBinding) constructor.newInstance(root);
            } catch (NoSuchMethodException noConstructor) {
                Method bind = type.getMethod("bind", View.class);
                binding = (ViewBinding) bind.invoke(null, root);
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the binding of " + layout, e);
        }
    }
}
