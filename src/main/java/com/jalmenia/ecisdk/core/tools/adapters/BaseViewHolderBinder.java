package com.jalmenia.ecisdk.core.tools.adapters;

import android.view.ViewGroup;

/**
 * @param <T> The type of the object to bind.
 * @param <V> The type of the ViewHolder class to bind.
 */
public abstract class BaseViewHolderBinder<T, V extends BaseViewHolder<T>> {

    /**
     * The adapter compares this class with each item's exact runtime class, so items whose class
     * is a subclass of it are not matched.
     */
    private Class<T> type;

    /**
     * The constructor that needs the type (Class) to be passed in.
     *
     * @param type The class of the object to bind.
     */
    public BaseViewHolderBinder(Class<T> type) {
        this.type = type;
    }

    /**
     * Get the type of the object to bind.
     *
     * @return The class of the object to bind.
     */
    public Class<T> getType() {
        return type;
    }

    /**
     * Create and return the correct ViewHolder.
     *
     * @param parent The parent ViewGroup.
     * @return The ViewHolder created.
     */
    public V createViewHolder(final ViewGroup parent) {
        // Called only when the adapter needs a new holder; RecyclerView reuses holders across
        // items of the same type.
        return getViewHolderInstance(parent);
    }

    /**
     * Perform any binding of the ViewHolder and the object.
     *
     * @param viewHolder The BaseViewHolder.
     * @param item The object to bind.
     * @see BaseViewHolder#bindViewHolder(T)
     */
    public void bindViewHolder(V viewHolder, T item) {
        // Delegates to the holder; it can run many times on one holder as the holder is recycled.
        viewHolder.bindViewHolder(item);
    }

    /**
     * Subclasses should implement this method to create their own ViewHolder instance.
     * <p>
     * The code should look like:
     * {@code
     * return new CustomViewHolder(parent);
     * }
     *
     * @param parent The parent ViewGroup.
     * @return The ViewHolder instance created.
     */
    protected abstract V getViewHolderInstance(ViewGroup parent);
}
