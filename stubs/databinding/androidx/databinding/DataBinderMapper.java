/*
 * Replacement for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime
 * is not on any registry this project can reach), written for this project.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into its binding. Each module's generated mapper (here
 * com.jalmenia.ecisdk.DataBinderMapperImpl) extends this; DataBindingUtil asks them in turn.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a single-root layout, or null when layoutId is not one of this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding for a layout with several roots (a merge), or null when not one of this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root tag such as "layout/sdk_item_order_0", or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id, or null when unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on. They are asked after this one.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
