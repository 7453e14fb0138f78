/*
 * Handles two row clicks, chosen by kind. Kind 0, a language row, passes a downloaded item to
 * onLanguageAction with false, and otherwise only shows a toast that the model is missing or still
 * downloading. Kind 1 hands its Country to the CountryAdapter's onSelect callback.
 */
package app.language;

import android.view.View;

import app.country.Country;
import app.country.CountryAdapter;

import app.util.UiHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import com.privorix.photo.fasttool.Translator;

public final class LanguageItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object target;

    public LanguageItemClickListener(LanguageAdapter owner, LanguageAdapter.LanguageViewHolder target) {

        this.kind = 0;
        this.owner = owner;
        this.target = target;

    }

    public LanguageItemClickListener(CountryAdapter owner, Country target) {

        this.kind = 1;
        this.owner = owner;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {

        switch(kind) {

            case 0: {

                // owner and target are cast back to the types the kind-0 constructor took.
                LanguageAdapter owner = (LanguageAdapter) this.owner;
                LanguageAdapter.LanguageViewHolder target = (LanguageAdapter.LanguageViewHolder) this.target;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(target, "this$1");

                // A holder with no adapter position yields -1, which is clamped to 0, so the first
                // item is read instead.
                LanguageItem language = owner.differ.getCurrentList().get(Math.max(0, target.getBindingAdapterPosition()));

                // States -1 and 0 never reach the callback; every other value counts as
                // downloaded.
                switch (language.state) {

                    case -1: { // undownloaded

                        UiHelpersKt.showToast(Translator.getApp(), "The language model is not downloaded");
                        return;

                    } case  0: { // downloading

                        UiHelpersKt.showToast(Translator.getApp(), "Language model are downloading");
                        return;

                    } default: { // downloaded

                        owner.onLanguageAction.invoke(language, false);
                        return;

                    }

                }

            } default: {

                CountryAdapter owner = (CountryAdapter) this.owner;
                Country target = (Country) this.target;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The Country is fixed when the listener is built, not looked up at click time as
                // language rows are.
                Intrinsics.checkNotNullParameter(target, "$country");
                owner.onSelect.invoke(target);

            }

        }

    }

}
