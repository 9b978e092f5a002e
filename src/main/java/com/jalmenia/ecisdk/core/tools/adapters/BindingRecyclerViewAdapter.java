package com.jalmenia.ecisdk.core.tools.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each registered item class gets one view type, its index in itemTypes, and that index is the key
 * of its binder in viewHolderBinders.
 */
public class BindingRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List items = new ArrayList();

    protected ArrayList itemTypes = new ArrayList();

    private SparseArray<BaseViewHolderBinder> viewHolderBinders;

    public BindingRecyclerViewAdapter() {
        viewHolderBinders = new SparseArray<>();
    }

    public void registerViewHolderBinders(final BaseViewHolderBinder... binders) {
        for (BaseViewHolderBinder binder : binders) {
            registerViewHolderBinder(binder);
        }
    }

    private void registerViewHolderBinder(final BaseViewHolderBinder binder) {
        final Class type = binder.getType();
        // A class registered twice keeps its first binder; later binders for it are ignored.
        if (!itemTypes.contains(type)) {
            itemTypes.add(type);
            // Indices stay stable as long as itemTypes is only appended to.
            viewHolderBinders.put(itemTypes.indexOf(type), binder);
        }
    }

    /**
     * Method used to clean the items and set a list of new items.
     *
     * @param items the list of new items to set
     */
    public void set(final List items) {
        this.items.clear();
        // Items are re-added one by one, so each must be of a registered type; a null list throws
        // NullPointerException.
        for (Object item : items) {
            add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Add an item to the adapter and notify the adapter an item has been inserted at the last position.
     * The type of the object added must be previously registered with registerViewHolderBinders
     *
     * @param item the object to be added
     */
    public void add(final Object item) {
        add(items.size(), item);
    }

    /**
     * Add an item to the adapter and notify the adapter an item has been inserted.
     * The type of the object added must be previously registered with registerViewHolderBinders
     *
     * @param position the position where the item will be inserted
     * @param item the object to be added
     */
    public void add(final int position, final Object item) {
        checkAndInsert(position, item);
        notifyItemInserted(position);
    }

    /**
     * Add a list of new items at the end of the adapter and notify the inserted range.
     * All of the types of the new objects must be previously registered with registerViewHolderBinders
     *
     * @param items the list of objects to be added
     */
    public void addAll(final List items) {
        addAll(this.items.size(), items);
    }

    /**
     * Add a list of new items to the adapter at the specified position
     * All of the types of the new objects must be previously registered with registerViewHolderBinders
     *
     * @param position the position where the items will be added
     * @param items the list of objects to be added
     */
    private void addAll(final int position, final List items) {
        int i = position;
        for (Object item : items) {
            checkAndInsert(i, item);
            i++;
        }
        // One range notification after all items are inserted, starting at the first inserted
        // position.
        notifyItemRangeInserted(position, items.size());
    }

    private void checkAndInsert(int position, Object item) {
        // The exact runtime class must be registered, and a null item throws NullPointerException
        // here. A position past the list size throws IndexOutOfBoundsException.
        if (!itemTypes.contains(item.getClass()))
            throw new IllegalArgumentException("Tried to add item with unregistered type");
        items.add(position, item);
    }

    /**
     * Remove an specific object from the list
     *
     * @param item the object to be removed
     */
    public void remove(final Object item) {
        // If the item is absent, indexOf gives -1 and the removal throws
        // IndexOutOfBoundsException.
        remove(items.indexOf(item));
    }

    /**
     * Remove an item from the specified position
     *
     * @param position the position of the item to be removed
     */
    public void remove(final int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clear all the items of the list and call notify data set changed
     */
    public void clean() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned index is the key that onCreateViewHolder and onBindViewHolder use to look
        // up the binder.
        return itemTypes.indexOf(getItem(position).getClass());
    }

    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return viewHolderBinders.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The view type is recomputed from the item, so this is the same binder that created
        // holders for this type.
        int viewType = getItemViewType(position);
        viewHolderBinders.get(viewType).bindViewHolder(holder, getItem(position));
    }

    /**
     * Obtains the position of the specified element in the list
     *
     * @param item the object to call indexOf
     * @return the index of the object in the list
     */
    public int getItemIndex(final Object item) {
        return items.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
