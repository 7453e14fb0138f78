/*
 * Declares the translate screen binding: final references to its layouts, two AppCompatTextViews,
 * the swap button and a nested card binding, all set once in the constructor. It also holds three
 * nullable variables, with abstract setters for them that a subclass implements. The view
 * references never change after construction, while the variables are public and mutable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tool.LanguageTool;
import app.translate.TranslateViewModel;
import com.privorix.photo.fasttool.ui.translate.TranslateActivity;

public abstract class TranslateActivityBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_ID = 0;

    /**
     * netLayout is itself a binding object, not a view. Its views are reached through it.
     */
    public TranslateActivityBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView swapButton
            , CardLayoutBinding netLayout
            , LinearLayoutCompat languageBar
            , AppCompatTextView leftLanguage
            , ConstraintLayout leftCard
            , AppCompatTextView rightLanguage
            , ConstraintLayout rightCard
            , ImageView topImage
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.swapButton = swapButton;
        this.netLayout = netLayout;
        this.languageBar = languageBar;
        this.leftLanguage = leftLanguage;
        this.leftCard = leftCard;
        this.rightLanguage = rightLanguage;
        this.rightCard = rightCard;
    }

    public abstract void setHandler(@Nullable TranslateActivity.Handler handler);

    public abstract void setLanguageTool(@Nullable LanguageTool languageTool);

    public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

    /**
     * The variable fields are non-final so they can be replaced after construction; the view
     * fields below are final.
     */
    @Nullable
    public TranslateActivity.Handler mHandler;
    @Nullable
    public LanguageTool mLanguageTool;
    @Nullable
    public TranslateViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView swapButton;
    @NonNull
    public final CardLayoutBinding netLayout;
    @NonNull
    public final LinearLayoutCompat languageBar;
    @NonNull
    public final AppCompatTextView leftLanguage;
    @NonNull
    public final ConstraintLayout leftCard;
    @NonNull
    public final AppCompatTextView rightLanguage;
    @NonNull
    public final ConstraintLayout rightCard;
}
