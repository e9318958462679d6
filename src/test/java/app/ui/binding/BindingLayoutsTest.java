/*
 * Finds every concrete ViewBinding class compiled into the same class directory as ViewBinding
 * itself, calls its static inflate method and checks that it gives a root view. Each failure is
 * collected as text rather than stopping the loop, so one run reports every broken binding
 * together with how many were checked. Classes with no public static inflate, and those named in
 * OTHER_VERSION, are skipped and not counted.
 */
package app.ui.binding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/** Every view binding inflates its own layout and finds the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Bindings of another version of the program that name the same layout as a screen's own binding
     * (another root type or view class); nothing uses them, and the screen's binding decides the layout.
     */
    private static final List<String> OTHER_VERSION = Arrays.asList(
            "com.tornevo.core.databinding.FragmentQuizBinding",
            "com.tornevo.core.databinding.FragmentTestFullSolutionBinding",
            "com.tornevo.core.databinding.FragmentCourseDetailBinding",
            "com.tornevo.core.databinding.FragmentOverViewBinding");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater carries AppTheme, so layouts can resolve the theme attributes they use; the
        // same context also builds the parent FrameLayout below.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Class<?> type : bindingClasses()) {
            Method inflate = inflateMethod(type);
            if (inflate == null || OTHER_VERSION.contains(type.getName())) {
                continue;
            }
            checked++;
            try {
                // The three-argument form is given a real parent, so the root's layout attributes
                // are read against it, and false, so the view is not added to that parent.
                Object binding = inflate.getParameterCount() == 1
                        ? inflate.invoke(null, inflater)
                        : inflate.invoke(null, inflater, new FrameLayout(context), false);
                // Results that are not ViewBindings count as checked but get no root check.
                View root = binding instanceof ViewBinding ? ((ViewBinding) binding).getRoot() : null;
                if (binding instanceof ViewBinding && root == null) {
                    failures.add(type.getName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(type.getName() + ": " + e.getCause());
            }
        }
        assertTrue("checked " + checked + " bindings, failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns the (LayoutInflater, ViewGroup, boolean) overload if there is one, else the
     * (LayoutInflater) overload, else null. getMethods lists only public methods, inherited ones
     * included.
     */
    private static Method inflateMethod(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals("inflate") && Modifier.isStatic(method.getModifiers())) {
                Class<?>[] p = method.getParameterTypes();
                if (p.length == 3 && p[0] == LayoutInflater.class && p[1] == ViewGroup.class && p[2] == boolean.class) {
                    return method;
                }
            }
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals("inflate") && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 1 && method.getParameterTypes()[0] == LayoutInflater.class) {
                return method;
            }
        }
        return null;
    }

    /** The program's binding classes: every compiled class named *Binding that implements ViewBinding. */
    private static List<Class<?>> bindingClasses() throws Exception {
        String self = "androidx/viewbinding/ViewBinding.class";
        // The resource path of ViewBinding.class minus its own relative name is the root of its
        // class directory: ".../classes/androidx/viewbinding/ViewBinding.class" gives
        // ".../classes/".
        String url = ViewBinding.class.getClassLoader().getResource(self).toURI().getPath();
        Path classes = new File(url.substring(0, url.length() - self.length())).toPath();
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = classes.relativize(file).toString();
                // Names ending in "$…" are nested classes, and anything under androidx is skipped
                // as well.
                if (!name.endsWith("Binding.class") || name.contains("$") || name.startsWith("androidx")) {
                    continue;
                }
                // The relative path becomes a class name: "com/x/FooBinding.class" gives
                // "com.x.FooBinding".
                Class<?> type = Class.forName(name.replace(File.separatorChar, '.').replace(".class", ""));
                // Interfaces and abstract classes are dropped, because they have no layout of
                // their own to inflate.
                if (ViewBinding.class.isAssignableFrom(type) && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
                    found.add(type);
                }
            }
        }
        return found;
    }
}
