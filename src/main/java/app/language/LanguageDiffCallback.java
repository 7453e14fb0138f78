/*
 * Tells AsyncListDiffer that two LanguageItems are the same row when their codes match, and
 * unchanged when state and selection match; name is ignored.
 */
package app.language;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback<LanguageItem> {

    @Override
    public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {

        return Intrinsics.areEqual(oldItem.code, newItem.code);

    }

    @Override
    public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {

        return oldItem.state == newItem.state && oldItem.selected == newItem.selected;

    }

    @Override
    public Object getChangePayload(LanguageItem oldItem, LanguageItem newItem) {

        // The new item becomes the payload, so the adapter takes its partial bind path.
        return newItem;

    }

}
