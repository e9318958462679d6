/*
 * Packs several small, unrelated roles into one class: kind records which constructor ran, and
 * first and second hold that role's two values. The roles are a request and client that retry a
 * failed task with a fallback, a pair of providers combined into a component, a binding copier
 * that assigns a script value, a Binder call sender, a JSON body parser, a lazily frozen map, and
 * two ordered rule tables run against a sheet binding. Instance methods cast first and second
 * without checking kind, so a call on the wrong kind ends in ClassCastException.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import okio.BufferedSource;

import client.ServiceClient;

import androidx.collection.ArrayMap;

import com.bharticoncept.R;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.gson.JsonIOException;

import components.ComponentOptions;
import components.ContextComponent;

import convert.BodyConverter;

import http.ContentType;
import http.HttpBody;

import inject.Provider;

import json.JsonMapper;
import json.ValueAdapter;

import layouts.FolderCourseLayoutBinding;

import numbers.NumberUtils;

import reader.JsonTokenReader;
import com.google.gson.stream.JsonToken;

import remote.RemoteCall;

import requests.ApiRequest;
import requests.DefaultRequestClient;
import requests.Request;
import requests.RequestClient;

import script.BindingValue;
import script.NumericValue;
import script.ScopeBuilder;
import script.ScriptFunction;
import script.ScriptState;
import script.ScriptValue;

import service.ParcelCompat;
import service.RemoteServiceClient;
import service.ResultCallback;
import service.ServiceProxy;

import sheets.BottomSheetCourseBinding;

import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;


import androidx.viewbinding.ViewBindings;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceProvider implements Provider, RemoteCall, ScopeBuilder, TaskContinuation, BodyConverter {
    /**
     * The constructors set 0, 2, 9, the int argument, or a caller-supplied value; only toString
     * reads kind directly.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * General constructor: the caller picks kind and supplies both slots, for example the two
     * Providers that get() combines.
     */
    public ServiceProvider(final Object listeners, final Object environment, int kind) {
        this.kind = kind;
        this.first = listeners;
        this.second = environment;
    }

    /**
     * Copies bundle1's value for key into bundle2 under the second name, skipping null and empty
     * strings so an existing entry in bundle2 is never overwritten with nothing; for example, a
     * value of "" leaves bundle2 untouched.
     */
    public static void copyNonEmptyString(final String key, final String network_type, final Bundle bundle1, final Bundle bundle2) {
        final String value = bundle1.getString(key);
        if (!TextUtils.isEmpty(value)) {
            bundle2.putString(network_type, value);
        }
    }

    public ServiceProvider(int kind) {
        this.kind = kind;
        // Kind 5 gets a HashMap in first and leaves second null, which getCachedMap treats as "not
        // built yet". Kind 8 gets the two TreeMaps applyRules walks, and any other kind gets an
        // AtomicReference and an ArrayMap.
        if (kind != 5) {
            if (kind != 8) {
                this.first = new AtomicReference<>();
                this.second = new ArrayMap<>();
                return;
            }
            this.first = new TreeMap<>();
            this.second = new TreeMap<>();
            return;
        }
        this.first = new HashMap<>();
    }

    /**
     * Calls the function with a one-element argument list and turns a numeric result into an int;
     * anything else becomes -1, so -1 covers both a non-number and a numeric -1.
     */
    public static final int evaluateToInt(final FolderCourseLayoutBinding folderCourseLayoutBinding, final ScriptFunction function, final ScriptValue argument) {
        final ScriptValue result = function.call(folderCourseLayoutBinding, Collections.singletonList(argument));
        return (result instanceof NumericValue) ? NumberUtils.toInt(result.asNumber()) : -1;
    }

    /**
     * Kind 9: retryOnUnsupported reads the client from second and the request from first.
     */
    public ServiceProvider(final DefaultRequestClient client, final Request request) {
        this.kind = 9;
        this.second = client;
        this.first = request;
    }

    /**
     * Binds a progress overlay: the view must be a RelativeLayout holding a progressBar child, and
     * it is stored as kind 0 with the root in first and the bar in second.
     */
    public static ServiceProvider bindProgressBar(View view) {
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(R.id.progressBar));
        }
        return new ServiceProvider((RelativeLayout) view, progressBar, 0);
    }

    /**
     * The androidx fragment goes in first and second stays null; the platform fragment constructor
     * below fills the other slot and uses the same kind.
     */
    public ServiceProvider(final Fragment fragment) {
        this.kind = 2;
        Objects.requireNonNull(fragment, "fragment");
        this.first = fragment;
    }

    /**
     * The platform fragment goes in second and first stays null.
     */
    public ServiceProvider(final android.app.Fragment fragment) {
        this.kind = 2;
        Objects.requireNonNull(fragment, "fragment");
        this.second = fragment;
    }

    @Override
    public final Object retryOnUnsupported(Task task) {
        // Only an UnsupportedApiCallException triggers the retry; success and every other failure
        // return the original task unchanged.
        if (task.getException() instanceof UnsupportedApiCallException) {
            final RequestClient client = (DefaultRequestClient) this.second;
            final ApiRequest request = (ApiRequest) (Request) this.first;
            // Sets the flag on the same request object before executing it again, so the flag
            // stays set for any later use of that request.
            request.useFallback = true;
            task = client.execute(request);
        }
        return task;
    }

    @Override
    public final Object get() {
        // Both slots must hold Providers; they are asked again on every call, so each call builds
        // a new ContextComponent.
        final Context context = (Context) ((Provider) this.first).get();
        final Object value = ((Provider) this.second).get();
        return new ContextComponent(context, (ComponentOptions) value);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 4:
                // Kind 4 joins the two strings with ", "; for example, "a" and "b" give "a, b".
                return (String) this.first + ", " + (String) this.second;
        }
    }

    @Override
    public final FolderCourseLayoutBinding buildRequest(final ScriptValue value) {
        // Works on the result of copy() instead of the stored binding itself; the name to assign
        // comes from second.
        final FolderCourseLayoutBinding f = ((FolderCourseLayoutBinding) this.first).copy();
        final String name = (String) this.second;
        // Assigns the value under the name, then records that name in lockedNames with TRUE.
        f.assign(name, value);
        ((Map) f.lockedNames).put(name, Boolean.TRUE);
        return f;
    }

    @Override
    public final void sendBinder(final Object o, final Object o2) {
        final String s = (String) this.second;
        final ServiceClient serviceClient = (RemoteServiceClient) o;
        final TaskCompletionSource taskSource = (TaskCompletionSource) o2;
        final ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
        final ResultCallback callback = new ResultCallback(taskSource, 0);
        final Parcel obtain = Parcel.obtain();
        // The interface token goes first because the receiving Binder side checks it before
        // reading the string and the callback binder; transaction code 2 selects the remote
        // method.
        obtain.writeInterfaceToken(proxy.descriptor);
        obtain.writeString(s);
        final int flags = ParcelCompat.flags;
        obtain.writeStrongBinder(callback);
        proxy.transact(2, obtain);
    }

    @Override
    public final Object parseJsonBody(final Object o) {
        final HttpBody body = (HttpBody) o;
        final JsonMapper jsonMapper = (JsonMapper) this.first;
        HttpBody.BodyReader reader = body.reader;
        // The reader is created once and cached on the body, so repeated calls reuse it. The
        // charset comes from the content type and falls back to UTF-8 when there is no content
        // type or it names no charset.
        if (reader == null) {
            final BufferedSource source = body.source();
            final ContentType contentType = body.contentType();
            Charset charset;
            if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                charset = StandardCharsets.UTF_8;
            }
            reader = new HttpBody.BodyReader(source, charset);
            body.reader = reader;
        }
        Objects.requireNonNull(jsonMapper);
        final JsonTokenReader jsonReader = new JsonTokenReader(reader);
        // The mapper's strictness is copied onto this reader before any token is read.
        jsonReader.strictness = jsonMapper.strictness;
        try {
            final Object result = ((ValueAdapter) this.second).read(jsonReader);
            // After the adapter reads one value, the document must be at its end; trailing
            // content, such as a second value after the first, throws JsonIOException.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Runs on success and on every exception, so the body is closed whether or not parsing
            // works.
            body.close();
        }
    }

    /**
     * synchronized so that concurrent first calls build the snapshot only once. It copies first
     * into a new HashMap and wraps it unmodifiable, so later changes to first are not seen. It
     * needs second to be null on first use, as the kind 5 constructor leaves it.
     */
    public final synchronized Map getCachedMap() {
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>((Map) this.first));
        }
        return (Map) this.second;
    }

    public final void applyRules(final FolderCourseLayoutBinding folderCourseLayoutBinding, final BottomSheetCourseBinding bottomSheetCourseBinding) {
        final BindingValue bindingValue = new BindingValue(bottomSheetCourseBinding);
        // Rules in first run in ascending integer key order, because it is a TreeMap. The state is
        // cloned before each rule, and a result of 2 or -1 restores that clone; for example,
        // results 0, 2, 1 keep only the first and third rules' changes.
        final Iterator iterator = ((TreeMap) this.first).keySet().iterator();
        while (iterator.hasNext()) {
            final ScriptState saved = ((ScriptState) bottomSheetCourseBinding.state).clone();
            final int evaluateToInt = evaluateToInt(folderCourseLayoutBinding, (ScriptFunction) ((TreeMap) this.first).get((Object) ((Integer) iterator.next())), bindingValue);
            if (evaluateToInt == 2 || evaluateToInt == -1) {
                bottomSheetCourseBinding.state = saved;
            }
        }
        // Rules in second then run in key order with no rollback, and their results are ignored.
        final Iterator iterator2 = ((TreeMap) this.second).keySet().iterator();
        while (iterator2.hasNext()) {
            evaluateToInt(folderCourseLayoutBinding, (ScriptFunction) ((TreeMap) this.second).get((Object) ((Integer) iterator2.next())), bindingValue);
        }
    }
}
