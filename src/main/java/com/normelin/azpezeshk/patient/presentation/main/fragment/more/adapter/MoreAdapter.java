/*
 * Builds a menu list in which every item but the last is drawn as a menu row, and the last
 * position is drawn as a fixed bottom row. getItemViewType picks the row kind by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only menu rows. Each
 * menu row's icon, tint, text colour and padding depend on the item's MenuTypes value, with
 * separate styles for QUIT and TRANSACTION. Click actions are attached to the row and to its icon.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.interactors.account.MenuTypes;

import app.di.ToStringHelper;

import app.databinding.GenericContentBinding2;
import app.databinding.SimpleTextBindingBase;

import app.ui.ext.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * @noinspection unused
 */
public final class MoreAdapter extends ListAdapter<GenericContent, RecyclerView.ViewHolder> {
    public final MoreAdapterListener listener;
    public static final MoreDiffCallback DIFF_CALLBACK = new MoreDiffCallback();

    public MoreAdapter() {
        this(null);
    }

    public MoreAdapter(MoreAdapterListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // The last position is always type 1 (bottom), whatever its content. For example, with
        // four items, positions 0 to 2 are menu rows and position 3 is the bottom row. A one-item
        // list shows only the bottom row.
        if (position == getCurrentList().size() - 1) {
            viewType = 1;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ToStringHelper.inflaterFor(parent, "parent");
        ViewDataBinding binding;
        // The case values must match getItemViewType. Type 0 also passes the parent's Context,
        // which the row later uses to resolve colours.
        switch(viewType) {
            case 0:
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_more, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026  false\n                )");
                return new MoreAdapter.CustomViewHolder(context, (GenericContentBinding2) binding);
            case 1:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_more_bottom, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026  false\n                )");
                return new MoreAdapter.BottomViewHolder((SimpleTextBindingBase) binding);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The bottom row is never bound. Its item still takes up the last position but is not
        // shown through any binding.
        if (holder instanceof CustomViewHolder) {
            GenericContent content = getItem(position);
            Intrinsics.checkNotNullExpressionValue(content, "getItem(position)");
            ((CustomViewHolder) holder).bindTo(content);
        }
    }

    public static final class MoreDiffCallback extends DiffUtil.ItemCallback<GenericContent> {
        @Override
        public boolean areContentsTheSame(GenericContent oldItem, GenericContent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(GenericContent oldItem, GenericContent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items are matched by slug, and contents are compared with equals to decide on
            // rebinding.
            return Intrinsics.areEqual((oldItem).getSlug(), (newItem).getSlug());
        }
    }

    public interface MoreAdapterListener {
        public void onItemClicked(GenericContent genericContent);
        public void onBottomClicked();

    }

    /**
     * Keeps no reference to its binding because nothing is ever bound into it after inflation.
     */
    public final class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(
                SimpleTextBindingBase binding
        ) {
            super(binding.getRoot());
        }


    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final GenericContentBinding2 binding;
        public final Context context;
        public CustomViewHolder(Context context, GenericContentBinding2 binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }
        /**
         * Recomputes every style value from the item on each bind, so a recycled row never keeps
         * the QUIT or TRANSACTION look of its previous item.
         */
        public void bindTo(GenericContent content) {
            this.binding.setContent((content));

            View viewImage;
            viewImage = this.binding.contentIcon;
            Intrinsics.checkNotNullExpressionValue(viewImage, "binding.contentIcon");
            // The image is hidden only for QUIT.
            viewImage.setVisibility((content).getMenuType() == MenuTypes.QUIT ? View.GONE : View.VISIBLE);

            AppCompatImageView iconView;

            // Icon choice: QUIT uses ic_quit, TRANSACTION uses ic_circle_plus, and every other
            // type uses ic_arrow_right.
            int iconRes1 = (content).getMenuType() == MenuTypes.QUIT ? R.drawable.ic_quit : ((content).getMenuType() == MenuTypes.TRANSACTION ? R.drawable.ic_circle_plus : R.drawable.ic_arrow_right);

            // color and extra things
            int textRes1;
            int leftPadding, rightPadding;
            int right;
            MenuTypes menuType = content.getMenuType();
            // Icon tint: red for QUIT, colorSecondary700 for TRANSACTION, colorNeutrals150 for the
            // rest. The text turns red only for QUIT.
            right = (menuType == MenuTypes.QUIT) ? R.color.colorRedSecondary : ((menuType == MenuTypes.TRANSACTION) ? R.color.colorSecondary700 : R.color.colorNeutrals150);

            menuType = content.getMenuType();
            textRes1 = (menuType == MenuTypes.QUIT) ? R.color.colorRedSecondary : R.color.colorTextNeutral700;
            menuType = content.getMenuType();

            // These are raw pixel values, because setPadding takes pixels. QUIT gives the icon no
            // side padding and pads the title by 45 on each side. Every other type pads the icon
            // by 20 on each side and the title by 0.
            leftPadding = (menuType == MenuTypes.QUIT) ? 0
                    : 20;
            rightPadding = (menuType == MenuTypes.QUIT) ? 45 : 0;


            // The same value is applied to both the left and right sides, and the top and bottom
            // stay 0.
            binding.iconView.setPadding(leftPadding, 0, leftPadding, 0);
            binding.titleView.setPadding(rightPadding, 0, rightPadding, 0);


            binding.iconView.setImageResource(iconRes1);
            // Colour resources are resolved to colours through the stored Context before being
            // wrapped as tint lists.
            binding.iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, right)));
            binding.titleView.setTextColor(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    this.context,
                                    textRes1
                            )
                    )
            );
            iconView = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.iconView");
            // The icon has its own click action built from the content item, separate from the
            // whole-row action below.
            ViewExtensions.setOnClickAction(iconView, new TransactionClickAction(content, MoreAdapter.this));

            final ConstraintLayout parentView = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(parentView, "binding.rootLayout");
            // Set on every bind so that the row's action always refers to the item it currently
            // shows.
            ViewExtensions.setOnClickAction(parentView, new ItemClickAction(MoreAdapter.this, content));
        }
    }
}
