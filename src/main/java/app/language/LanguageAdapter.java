/*
 * Shows LanguageItem rows in a RecyclerView, reading every row from the AsyncListDiffer's current
 * list so the count and binds agree. A full bind sets the name, state icon and background and
 * attaches listeners for the row and the icon. A payload bind, sent when LanguageDiffCallback sees
 * a state or selection change, refreshes only the icon, background and icon visibility.
 * onLanguageAction receives a downloaded item with false after a row click and true after an icon
 * click.
 */
package app.language;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageItemBinding;

import com.privorix.photo.fasttool.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Diffs each submitted list against the current one, matching rows by code and comparing state
     * and selection, then dispatches inserts, removals, moves and changes to this adapter.
     */
    public final AsyncListDiffer<LanguageItem> differ;
    public final Function2<LanguageItem, Boolean, Unit> onLanguageAction;

    @Override
    public int getItemCount() {

        return this.differ.getCurrentList().size();

    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        LanguageItem language = this.differ.getCurrentList().get(position);
        holder.binding.name.setText(language.name);

        holder.bind(position);

        // New listeners are made on every full bind and keep the holder, not the position, so a
        // click reads whichever item the holder shows at that moment.
        holder.binding.getRoot().setOnClickListener(new LanguageItemClickListener(this, holder));
        holder.binding.state.setOnClickListener(new LanguageDownloadClickListener(this, holder));

    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position, List payloads) {

        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Any payload here is the new item from getChangePayload; the name and listeners stay from
        // the last full bind, and a change to the name alone produces no update at all.
        if (payloads.isEmpty()) {

            this.onBindViewHolder(holder, position);

        } else {

            holder.bind(position);

        }

    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        LanguageItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.view_language, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return this.new LanguageViewHolder(binding);

    }

    public LanguageAdapter (Function2<? super LanguageItem, ? super Boolean, Unit> onLanguageAction) {

        this.onLanguageAction = (Function2<LanguageItem, Boolean, Unit>) onLanguageAction;
        this.differ = new AsyncListDiffer<>(this, new LanguageDiffCallback());

    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }

        public final void bind(int position) {

            LanguageItem language = LanguageAdapter.this.differ.getCurrentList().get(position);

             // state: -1 not downloaded, 0 downloading, otherwise downloaded
            switch(language.state) {

                case -1: {

                    this.binding.state.setImageResource(R.mipmap.lan_download);
                break; } case  0: {

                    this.binding.state.setImageResource(R.mipmap.lan_downloading);
                break; } default: {

                    this.binding.state.setImageResource(R.mipmap.lan_delete);

                }

            }

            // Example: code "fr", state 0 and not selected gives the downloading icon, a white
            // background and a visible icon; INVISIBLE keeps the icon's space, so rows do not
            // reflow.
            this.binding.getRoot().setBackgroundColor(Color.parseColor(language.selected ? "#FFF3F3" : "#FFFFFF"));
            // the state icon is hidden for English and for the selected language
            this.binding.state.setVisibility(!Intrinsics.areEqual(language.code, "en") && !language.selected ? View.VISIBLE : View.INVISIBLE);

        }

    }

}
