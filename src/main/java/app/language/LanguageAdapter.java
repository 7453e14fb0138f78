package app.language;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageItemBinding2;

import com.privorix.photo.fasttool.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.ErrorReporter;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.e_2<LanguageAdapter.LanguageViewHolder> {

    public final androidx.recyclerview.widget.e_2<LanguageItem> differ;
    public final Function2<LanguageItem, Boolean, Unit> onLanguageAction;

    @Override
    public int a() {

        return this.differ.f.size();

    }

    /**
     * Listeners hold the holder, not the position, so a click reads the row's position at click
     * time.
     */
    @Override
    public void c(LanguageViewHolder holder, int position) {

        LanguageItem language = this.differ.f.get(position);
        holder.binding.name.setText(language.name);

        holder.bind(position);

        holder.binding.u.setOnClickListener(new LanguageItemClickListener(this, holder));
        holder.binding.state.setOnClickListener(new LanguageDownloadClickListener(this, holder));

    }

    /**
     * Empty payloads mean a full bind with name and new listeners. A payload from the diff
     * callback only refreshes icon, background and visibility, so the name stays as it was.
     */
    @Override
    public void d(LanguageViewHolder holder, int position, List payloads) {

        ErrorReporter.checkParameter(payloads, "payloads");

        if (payloads.isEmpty()) {

            this.c(holder, position);

        } else {

            holder.bind(position);

        }

    }

    @Override
    public LanguageViewHolder e(ViewGroup parent, int viewType) {

        ErrorReporter.checkParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = LanguageItemBinding2.INIT_MARKER;
        androidx.databinding.e_2 defaultComponent = g_2.a;

        // Not attached to parent here; the list attaches the row view itself.
        LanguageItemBinding2 binding = (LanguageItemBinding2) ViewDataBinding.r(
                inflater, R.layout.view_language, parent, false, null);

        ErrorReporter.checkExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return this.new LanguageViewHolder(binding);

    }

    public LanguageAdapter (Function2<? super LanguageItem, ? super Boolean, Unit> onLanguageAction) {

        // Unchecked cast; this class only ever passes a LanguageItem and a Boolean to it.
        this.onLanguageAction = (Function2<LanguageItem, Boolean, Unit>) onLanguageAction;
        this.differ = new androidx.recyclerview.widget.e_2<>(this, new LanguageDiffCallback());

    }

    public final class LanguageViewHolder extends RecyclerView.a0_2 {

        public final LanguageItemBinding2 binding;

        public LanguageViewHolder(LanguageItemBinding2 binding) {

            super(binding.u);
            this.binding = binding;

        }

        public final void bind(int position) {

            // Reads the item at the given position, not the holder's current one.
            LanguageItem language = LanguageAdapter.this.differ.f.get(position);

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

            // Selected rows get a tinted background; all others white.
            this.binding.u.setBackgroundColor(Color.parseColor(language.selected ? "#FFF3F3" : "#FFFFFF"));
            // the state icon is hidden for English and for the selected language
            this.binding.state.setVisibility(!ErrorReporter.areEqual(language.code, "en") && !language.selected ? 0 : 4);

        }

    }

}
