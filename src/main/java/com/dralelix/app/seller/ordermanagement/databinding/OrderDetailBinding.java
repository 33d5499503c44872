package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel;

/**
 * Base binding for the order-detail layout. It holds a final reference to each view the layout
 * exposes, plus the two bindable variables that a generated subclass fills in and observes.
 */
abstract public class OrderDetailBinding extends ViewDataBinding {

    /**
     * Read by the subclass when a view in the layout is clicked. It stays null until it is set
     * through the binding.
     */
    @Bindable
    protected OrderDetailView eventHandler;
    /**
     * Source of the values shown in the views. It stays null until it is set, and a subclass must
     * handle the null case.
     */
    @Bindable
    protected OrderDetailViewModel viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final LinearLayoutCompat thirdLayout;
    public final CardView firstCard;
    public final View innerView;
    public final LinearLayoutCompat fourthLayout;
    public final DralelixImageView firstDralelixImage;
    public final ImageView firstImage;
    public final DralelixImageView secondDralelixImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final RelativeLayout relativeLayout;
    public final LoadingView loadingView;
    public final CardView secondCard;
    public final Button fourthButton;
    public final LinearLayoutCompat fifthLayout;
    public final LinearLayoutCompat sixthLayout;
    public final CardView thirdCard;
    public final LinearLayoutCompat seventhLayout;
    public final LinearLayoutCompat eighthLayout;
    public final CardView fourthCard;
    public final LinearLayoutCompat ninthLayout;
    public final LinearLayoutCompat tenthLayout;
    public final LinearLayoutCompat eleventhLayout;
    public final LinearLayoutCompat twelfthLayout;
    public final LinearLayoutCompat thirteenthLayout;
    public final CardView fifthCard;
    public final LinearLayoutCompat fourteenthLayout;
    public final LinearLayoutCompat fifteenthLayout;
    public final AppCompatRatingBar firstRatingBar;
    public final TextView firstText;
    public final CardView sixthCard;
    public final AppCompatRatingBar secondRatingBar;
    public final TextView secondText;
    public final AppCompatRatingBar thirdRatingBar;
    public final TextView thirdText;
    public final LinearLayoutCompat sixteenthLayout;
    public final CardView seventhCard;
    public final CardView eighthCard;
    public final LinearLayoutCompat seventeenthLayout;
    public final LinearLayoutCompat eighteenthLayout;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final TextView fourteenthText;
    public final TextView fifteenthText;
    public final TextView sixteenthText;
    public final TextView seventeenthText;
    public final TextView eighteenthText;
    public final TextView nineteenthText;
    public final TextView twentiethText;
    public final TextView twentyFirstText;
    public final TextView twentySecondText;
    public final TextView twentyThirdText;
    public final TextView twentyFourthText;
    public final TextView twentyFifthText;
    public final TextView twentySixthText;
    public final TextView twentySeventhText;
    public final TextView twentyEighthText;
    public final TextView twentyNinthText;
    public final TextView thirtiethText;
    public final TextView thirtyFirstText;
    public final TextView thirtySecondText;
    public final TextView thirtyThirdText;
    public final TextView thirtyFourthText;
    public final TextView thirtyFifthText;
    public final TextView thirtySixthText;
    public final TextView thirtySeventhText;
    public final TextView thirtyEighthText;
    public final TextView thirtyNinthText;
    /**
     * The arguments must arrive in the same order as the fields they fill. Every reference is
     * final and is set once here, so the views tied to this binding never change afterwards.
     */
    protected OrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , LinearLayoutCompat firstLayout
        , LinearLayoutCompat secondLayout
        , LinearLayoutCompat thirdLayout
        , CardView firstCard
        , View innerView
        , LinearLayoutCompat fourthLayout
        , DralelixImageView firstDralelixImage
        , ImageView firstImage
        , DralelixImageView secondDralelixImage
        , ImageView secondImage
        , ImageView thirdImage
        , ImageView fourthImage
        , RelativeLayout relativeLayout
        , LoadingView loadingView
        , CardView secondCard
        , Button fourthButton
        , LinearLayoutCompat fifthLayout
        , LinearLayoutCompat sixthLayout
        , CardView thirdCard
        , LinearLayoutCompat seventhLayout
        , LinearLayoutCompat eighthLayout
        , CardView fourthCard
        , LinearLayoutCompat ninthLayout
        , LinearLayoutCompat tenthLayout
        , LinearLayoutCompat eleventhLayout
        , LinearLayoutCompat twelfthLayout
        , LinearLayoutCompat thirteenthLayout
        , CardView fifthCard
        , LinearLayoutCompat fourteenthLayout
        , LinearLayoutCompat fifteenthLayout
        , AppCompatRatingBar firstRatingBar
        , TextView firstText
        , CardView sixthCard
        , AppCompatRatingBar secondRatingBar
        , TextView secondText
        , AppCompatRatingBar thirdRatingBar
        , TextView thirdText
        , LinearLayoutCompat sixteenthLayout
        , CardView seventhCard
        , CardView eighthCard
        , LinearLayoutCompat seventeenthLayout
        , LinearLayoutCompat eighteenthLayout
        , TextView fourthText
        , TextView fifthText
        , TextView sixthText
        , TextView seventhText
        , TextView eighthText
        , TextView ninthText
        , TextView tenthText
        , TextView eleventhText
        , TextView twelfthText
        , TextView thirteenthText
        , TextView fourteenthText
        , TextView fifteenthText
        , TextView sixteenthText
        , TextView seventeenthText
        , TextView eighteenthText
        , TextView nineteenthText
        , TextView twentiethText
        , TextView twentyFirstText
        , TextView twentySecondText
        , TextView twentyThirdText
        , TextView twentyFourthText
        , TextView twentyFifthText
        , TextView twentySixthText
        , TextView twentySeventhText
        , TextView twentyEighthText
        , TextView twentyNinthText
        , TextView thirtiethText
        , TextView thirtyFirstText
        , TextView thirtySecondText
        , TextView thirtyThirdText
        , TextView thirtyFourthText
        , TextView thirtyFifthText
        , TextView thirtySixthText
        , TextView thirtySeventhText
        , TextView thirtyEighthText
        , TextView thirtyNinthText
        ) {
        // localFieldCount is the number of observable slots the subclass registers, and it is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstCard = firstCard;
        this.innerView = innerView;
        this.fourthLayout = fourthLayout;
        this.firstDralelixImage = firstDralelixImage;
        this.firstImage = firstImage;
        this.secondDralelixImage = secondDralelixImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.relativeLayout = relativeLayout;
        this.loadingView = loadingView;
        this.secondCard = secondCard;
        this.fourthButton = fourthButton;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.thirdCard = thirdCard;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.fourthCard = fourthCard;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.thirteenthLayout = thirteenthLayout;
        this.fifthCard = fifthCard;
        this.fourteenthLayout = fourteenthLayout;
        this.fifteenthLayout = fifteenthLayout;
        this.firstRatingBar = firstRatingBar;
        this.firstText = firstText;
        this.sixthCard = sixthCard;
        this.secondRatingBar = secondRatingBar;
        this.secondText = secondText;
        this.thirdRatingBar = thirdRatingBar;
        this.thirdText = thirdText;
        this.sixteenthLayout = sixteenthLayout;
        this.seventhCard = seventhCard;
        this.eighthCard = eighthCard;
        this.seventeenthLayout = seventeenthLayout;
        this.eighteenthLayout = eighteenthLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.twentySecondText = twentySecondText;
        this.twentyThirdText = twentyThirdText;
        this.twentyFourthText = twentyFourthText;
        this.twentyFifthText = twentyFifthText;
        this.twentySixthText = twentySixthText;
        this.twentySeventhText = twentySeventhText;
        this.twentyEighthText = twentyEighthText;
        this.twentyNinthText = twentyNinthText;
        this.thirtiethText = thirtiethText;
        this.thirtyFirstText = thirtyFirstText;
        this.thirtySecondText = thirtySecondText;
        this.thirtyThirdText = thirtyThirdText;
        this.thirtyFourthText = thirtyFourthText;
        this.thirtyFifthText = thirtyFifthText;
        this.thirtySixthText = thirtySixthText;
        this.thirtySeventhText = thirtySeventhText;
        this.thirtyEighthText = thirtyEighthText;
        this.thirtyNinthText = thirtyNinthText;
    }
}
