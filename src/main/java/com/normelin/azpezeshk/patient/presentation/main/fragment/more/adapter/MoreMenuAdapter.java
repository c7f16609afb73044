/*
 * Displays a list of GenericContent menu entries in a RecyclerView through ListAdapter, so each
 * submitted list is diffed by DiffCallback: entries with the same slug count as one item, and
 * equals decides whether that item must be rebound. onCreateViewHolder inflates a
 * GenericContentBinding2 row and keeps the parent's context in the holder. onBindViewHolder then
 * calls bindTo, which sets the content and hides the content icon. It also picks an icon and a
 * tint from the menu type and attaches a click action built from the adapter and the item.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import app.databinding.GenericContentBinding2;

import app.ui.ext.ViewExtensions;

import java.util.Objects;

public final class MoreMenuAdapter extends ListAdapter<GenericContent, MoreMenuAdapter.MenuViewHolder> {

    public static final class DiffCallback extends DiffUtil.ItemCallback<GenericContent> {

        // Same contents when the items are equal
        @Override
        public boolean areContentsTheSame(GenericContent oldItem, GenericContent newItem) {
            return Objects.equals(oldItem, newItem);
        }

        // Same item when the slugs match
        @Override
        public boolean areItemsTheSame(GenericContent oldItem, GenericContent newItem) {
            // Slug identity lets DiffUtil treat an entry as moved or changed rather than removed
            // and re-added; two items whose slugs are both null count as the same item, because
            // Objects.equals treats two nulls as equal.
            return Objects.equals(oldItem.getSlug(), newItem.getSlug());
        }
    }

    /**
     * One stateless callback is shared by every adapter instance.
     */
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Null when the adapter is built with the no-argument constructor.
     */
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(GenericContent itemId);
    }

    public MoreMenuAdapter() {
        super(diffCallback);
        this.listener = null;
    }

    public MoreMenuAdapter(OnItemClickListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.bindTo(getItem(position));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        GenericContentBinding2 binding = GenericContentBinding2.inflate(layoutInflater, parent, false);
        Context context = parent.getContext();
        // The parent's context is stored in the holder so that bindTo can resolve tint colours.
        return new MenuViewHolder(binding, context);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final GenericContentBinding2 binding;
        public final Context context;

        public MenuViewHolder(GenericContentBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
        
        public void bindTo(GenericContent item) {
            binding.setContent(item);

            View imageView = binding.contentIcon;
            // The content icon is hidden on every bind, so no row ever shows it, including rows
            // whose holders are recycled.
            imageView.setVisibility(View.GONE);

            // CALL and SOCIAL entries show their own icon; every other type, and a null type,
            // keeps the right arrow. The empty default is reached by fall-through and changes
            // nothing.
            int iconRes = R.drawable.ic_arrow_right;
            if (item.getMenuType() != null) {
                switch (item.getMenuType()) {
                    case CALL:
                    case SOCIAL:
                        iconRes = item.getIcon();
                    default: ;

                }
            }
            // The tint follows the same rule: CALL and SOCIAL get colorPrimary700 and all others
            // get colorNeutrals150, so a SOCIAL item shows its own icon tinted colorPrimary700.
            int colorRes = R.color.colorNeutrals150;
            if (item.getMenuType() != null) {
                switch (item.getMenuType()) {
                    case CALL:
                    case SOCIAL:
                        colorRes = R.color.colorPrimary700;
                    default: ;
                }
            }

            binding.iconView.setImageResource(iconRes);
            // The tint is wrapped in a single-colour list, so the same colour applies in every
            // view state.
            binding.iconView.setImageTintList(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    context, colorRes
                            )
                    )
            );

            ConstraintLayout constraintLayout = binding.rootLayout;
            // The click action is rebuilt on every bind with the current item, so it always
            // carries the content this row shows now.
            ViewExtensions.setOnClickAction(constraintLayout, new SupportItemClickAction(MoreMenuAdapter.this, item));
        }
    }
}
