/*
 * Replacement for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime
 * is not on any registry this project can reach), written for this project.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates or binds layouts into their bindings through the module mappers.
 *
 * <p>In an app build the data-binding compiler generates androidx.databinding.DataBinderMapperImpl,
 * which merges the mapper of every module. This project has one module, so the mapper chain starts
 * at its own com.jalmenia.ecisdk.DataBinderMapperImpl and goes on through the mappers it lists in
 * collectDependencies (each asked once, in that order).
 */
public class DataBindingUtil {

    private static final List<DataBinderMapper> sMappers =
            collectMappers(new com.jalmenia.ecisdk.DataBinderMapperImpl());

    /**
     * Nothing in this project sets a default component, so it is always null.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    private static List<DataBinderMapper> collectMappers(DataBinderMapper root) {
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();
        Set<Class<?>> seen = new HashSet<Class<?>>();
        List<DataBinderMapper> pending = new ArrayList<DataBinderMapper>();
        pending.add(root);
        while (!pending.isEmpty()) {
            DataBinderMapper mapper = pending.remove(0);
            if (seen.add(mapper.getClass())) {
                mappers.add(mapper);
                pending.addAll(mapper.collectDependencies());
            }
        }
        return mappers;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Inflates a binding layout. With a parent and attachToParent, the views the inflation added to
     * the parent are bound; otherwise the inflated root is.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        } else {
            return bind(bindingComponent, view, layoutId);
        }
    }

    /**
     * Sets the activity's content view to the layout and returns the binding of the views that
     * were added to the content frame.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            final View childView = parent.getChildAt(endChildren - 1);
            return bind(component, childView, layoutId);
        } else {
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return bind(component, children, layoutId);
        }
    }
}
