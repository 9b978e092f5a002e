package com.jalmenia.ecisdk.core.tools.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The BaseViewHolder is an abstract class to create a custom ViewHolder type
 * Create a new class that extends BaseViewHolder and implement bindViewHolder with your custom binding code
 *
 * @param <T> The object class that the view holder represents
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Constructs a new BaseViewHolder with the specified layout
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position
     * @param resLayout the layout resource for the ViewHolder
     */
    public BaseViewHolder(final ViewGroup parent, final int resLayout) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself;
        // parent supplies only the context and layout params.
        super(LayoutInflater.from(parent.getContext())
                .inflate(resLayout, parent, false));
        // Runs during the super constructor chain, so subclass field initializers and constructor
        // bodies have not run yet; itemView is already set.
        onViewHolderCreated();
    }

    /**
     * Implement on this method all the needed initialization code for BaseViewHolder
     */
    protected abstract void onViewHolderCreated();

    /**
     * This method makes the binding between the non-static information of the data object and the custom ViewHolder attributes
     * @param item the object that is going to be binded into this ViewHolder
     */
    public abstract void bindViewHolder(final T item);
}
