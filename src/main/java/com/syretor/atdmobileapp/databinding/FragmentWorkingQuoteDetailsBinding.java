/*
 * Binds the fragment_working_quote_details layout to typed fields for the quote details screen.
 * The inflate overloads create the layout and delegate to bind. bind looks up forty-seven ids in
 * alphabetical order of their field names, stops at the first missing one with its resource name,
 * casts the root to FrameLayout and calls the private constructor. The constructor stores each
 * view under its descriptive name. It also stores fifteen of them in one-letter fields, so each of
 * those view objects is reachable by two names. No view here is bound as a nested binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_working_quote_details: header (back, title, delete, cart with its
 * badge), the view-mode summary, the edit-mode tabs, product/fee/subtotal lists and comment, the
 * customer-info form, totals and details panel, the action row and the progress views.
 */
public final class FragmentWorkingQuoteDetailsBinding implements ViewBinding {

    /**
     * Root of the layout, cast to FrameLayout in bind and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as TextView despite the button name, so it offers only TextView and View methods; no
     * listener is set anywhere in this class.
     */
    @NonNull
    public final TextView addToCartButton;

    /**
     * address1Input and address2Input are separate EditText fields bound from the ids of the same
     * names; each also has a one-letter alias set in the constructor.
     */
    @NonNull
    public final EditText address1Input;

    @NonNull
    public final EditText address2Input;

    /**
     * backButton, cartIcon and deleteButton are the ImageViews of the binding; a view with one of
     * these ids but another class fails bind with ClassCastException.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * The btn fields are TextViews as well; like every view here they arrive without listeners, so
     * all click handling belongs to the code that uses this binding.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnEditActions;

    @NonNull
    public final TextView btnEditFees;

    @NonNull
    public final TextView btnEditProducts;

    @NonNull
    public final TextView btnSaveQuote;

    @NonNull
    public final TextView btnSendQuote;

    /**
     * callForApptText and companyText are display TextViews; nothing in this class writes to them,
     * so their text comes from the layout until the caller sets it.
     */
    @NonNull
    public final TextView callForApptText;

    /**
     * cartBadgeCount is filled by nothing in this class; its text is whatever the layout sets
     * until the caller changes it.
     */
    @NonNull
    public final TextView cartBadgeCount;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final EditText cityInput;

    /**
     * commentInput is an EditText, unlike the rvComments list; the two are separate views with
     * separate ids.
     */
    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView companyText;

    /**
     * customerInfoLayout and productsLayout pair with customerInfoTab and productsTab; the binding
     * only holds the four views and does no switching between the panels.
     */
    @NonNull
    public final LinearLayout customerInfoLayout;

    @NonNull
    public final TextView customerInfoTab;

    @NonNull
    public final ImageView deleteButton;

    /**
     * detailsPanel and detailsToggle are held as separate fields; no showing or hiding of the
     * panel on a toggle tap is wired here.
     */
    @NonNull
    public final LinearLayout detailsPanel;

    @NonNull
    public final TextView detailsToggle;

    /**
     * editModeHeader and editModeTotals are LinearLayouts, while the viewMode fields other than
     * viewModeActions are TextViews.
     */
    @NonNull
    public final LinearLayout editModeHeader;

    @NonNull
    public final LinearLayout editModeTotals;

    /**
     * emailButton is a TextView while emailInput is the EditText; they are bound from different
     * ids and must not be confused when wiring handlers.
     */
    @NonNull
    public final TextView emailButton;

    @NonNull
    public final EditText emailInput;

    /**
     * firstNameInput and lastNameInput sit with the other customer-info EditText fields, and each
     * of these inputs also has a one-letter alias.
     */
    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final LinearLayout productsLayout;

    @NonNull
    public final TextView productsTab;

    /**
     * The only ProgressBar in the binding; it is also stored as C, so showing or hiding it through
     * either field changes the same view.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * quoteTitle is bound like any other TextView; its text is not set by this class.
     */
    @NonNull
    public final TextView quoteTitle;

    /**
     * rvComments, rvFeesServices, rvProducts and rvSubTotalFees are found without an adapter or
     * layout manager; each shows no items until the caller sets both.
     */
    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final RecyclerView rvFeesServices;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final RecyclerView rvSubTotalFees;

    /**
     * stateInput is a free EditText like the other address fields; the binding neither limits nor
     * checks what is typed.
     */
    @NonNull
    public final EditText stateInput;

    @NonNull
    public final TextView subtotalText;

    /**
     * taxText, like subtotalText and totalText, is a plain TextView; no amount is computed or
     * formatted in this class.
     */
    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout viewModeActions;

    @NonNull
    public final TextView viewModeFees;

    @NonNull
    public final TextView viewModeHeader;

    @NonNull
    public final TextView viewModeProducts;

    @NonNull
    public final TextView viewModeSummary;

    /**
     * viewModeTotals is a TextView while editModeTotals is a LinearLayout, so code moving between
     * the two modes works with different view classes.
     */
    @NonNull
    public final TextView viewModeTotals;

    @NonNull
    public final EditText zipcodeInput;

    /** progressBar under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final ProgressBar C;

    /** stateInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText p;

    /** productsTab under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final TextView N;

    /** customerInfoTab under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final TextView L;

    /** customerInfoLayout under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final LinearLayout z;

    /** productsLayout under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final LinearLayout A;

    /** commentInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText j;

    /** firstNameInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText m;

    /** lastNameInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText n;

    /** emailInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText k;

    /** phoneInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText o;

    /** address1Input under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText q;

    /** address2Input under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText h;

    /** zipcodeInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText r;

    /** cityInput under the name WorkingQuoteDetailsClickListener uses. */
    @NonNull
    public final EditText i;

    /**
     * Private so only bind creates instances. Parameters follow the alphabetical field order, and
     * many share EditText or TextView, so swapping two in the call in bind would still compile and
     * put views in the wrong fields.
     */
    private FragmentWorkingQuoteDetailsBinding(@NonNull FrameLayout rootView,
                                               @NonNull TextView addToCartButton,
                                               @NonNull EditText address1Input,
                                               @NonNull EditText address2Input,
                                               @NonNull ImageView backButton,
                                               @NonNull TextView btnCancel,
                                               @NonNull TextView btnEditActions,
                                               @NonNull TextView btnEditFees,
                                               @NonNull TextView btnEditProducts,
                                               @NonNull TextView btnSaveQuote,
                                               @NonNull TextView btnSendQuote,
                                               @NonNull TextView callForApptText,
                                               @NonNull TextView cartBadgeCount,
                                               @NonNull ImageView cartIcon,
                                               @NonNull EditText cityInput,
                                               @NonNull EditText commentInput,
                                               @NonNull TextView companyText,
                                               @NonNull LinearLayout customerInfoLayout,
                                               @NonNull TextView customerInfoTab,
                                               @NonNull ImageView deleteButton,
                                               @NonNull LinearLayout detailsPanel,
                                               @NonNull TextView detailsToggle,
                                               @NonNull LinearLayout editModeHeader,
                                               @NonNull LinearLayout editModeTotals,
                                               @NonNull TextView emailButton,
                                               @NonNull EditText emailInput,
                                               @NonNull EditText firstNameInput,
                                               @NonNull EditText lastNameInput,
                                               @NonNull EditText phoneInput,
                                               @NonNull LinearLayout productsLayout,
                                               @NonNull TextView productsTab,
                                               @NonNull ProgressBar progressBar,
                                               @NonNull TextView quoteTitle,
                                               @NonNull RecyclerView rvComments,
                                               @NonNull RecyclerView rvFeesServices,
                                               @NonNull RecyclerView rvProducts,
                                               @NonNull RecyclerView rvSubTotalFees,
                                               @NonNull EditText stateInput,
                                               @NonNull TextView subtotalText,
                                               @NonNull TextView taxText,
                                               @NonNull TextView totalText,
                                               @NonNull LinearLayout viewModeActions,
                                               @NonNull TextView viewModeFees,
                                               @NonNull TextView viewModeHeader,
                                               @NonNull TextView viewModeProducts,
                                               @NonNull TextView viewModeSummary,
                                               @NonNull TextView viewModeTotals,
                                               @NonNull EditText zipcodeInput) {
        // Named fields are assigned first and the aliases after, each alias from the same
        // parameter as its named field.
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.backButton = backButton;
        this.btnCancel = btnCancel;
        this.btnEditActions = btnEditActions;
        this.btnEditFees = btnEditFees;
        this.btnEditProducts = btnEditProducts;
        this.btnSaveQuote = btnSaveQuote;
        this.btnSendQuote = btnSendQuote;
        this.callForApptText = callForApptText;
        this.cartBadgeCount = cartBadgeCount;
        this.cartIcon = cartIcon;
        this.cityInput = cityInput;
        this.commentInput = commentInput;
        this.companyText = companyText;
        this.customerInfoLayout = customerInfoLayout;
        this.customerInfoTab = customerInfoTab;
        this.deleteButton = deleteButton;
        this.detailsPanel = detailsPanel;
        this.detailsToggle = detailsToggle;
        this.editModeHeader = editModeHeader;
        this.editModeTotals = editModeTotals;
        this.emailButton = emailButton;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.productsLayout = productsLayout;
        this.productsTab = productsTab;
        this.progressBar = progressBar;
        this.quoteTitle = quoteTitle;
        this.rvComments = rvComments;
        this.rvFeesServices = rvFeesServices;
        this.rvProducts = rvProducts;
        this.rvSubTotalFees = rvSubTotalFees;
        this.stateInput = stateInput;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.viewModeActions = viewModeActions;
        this.viewModeFees = viewModeFees;
        this.viewModeHeader = viewModeHeader;
        this.viewModeProducts = viewModeProducts;
        this.viewModeSummary = viewModeSummary;
        this.viewModeTotals = viewModeTotals;
        this.zipcodeInput = zipcodeInput;
        // Alias assignments copy references, not views: C and progressBar hold one ProgressBar, so
        // setVisibility through C is seen through progressBar too, and because all fields are
        // final the pairs never drift apart.
        this.C = progressBar;
        this.p = stateInput;
        this.N = productsTab;
        this.L = customerInfoTab;
        this.z = customerInfoLayout;
        this.A = productsLayout;
        this.j = commentInput;
        this.m = firstNameInput;
        this.n = lastNameInput;
        this.k = emailInput;
        this.o = phoneInput;
        this.q = address1Input;
        this.h = address2Input;
        this.r = zipcodeInput;
        this.i = cityInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkingQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkingQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params; attaching stays a
        // separate step so the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_working_quote_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so on a missing view the root is already in the parent when
        // the exception is thrown.
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentWorkingQuoteDetailsBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so at a break it holds the id that was not found.
        int id;
        // Failed lookups break out of this labeled block; the constructor call at its end runs
        // only when all forty-seven ids resolved.
        missingId: {
            id = R.id.addToCartButton;
            // Null when no view under rootView has this id; a view of another class with the id
            // fails here with ClassCastException instead of the missing-view message.
            TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = R.id.address1Input;
            EditText address1Input = ViewBindings.findChildViewById(rootView, id);
            if (address1Input == null) {
                break missingId;
            }

            id = R.id.address2Input;
            EditText address2Input = ViewBindings.findChildViewById(rootView, id);
            if (address2Input == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnEditActions;
            TextView btnEditActions = ViewBindings.findChildViewById(rootView, id);
            if (btnEditActions == null) {
                break missingId;
            }

            id = R.id.btnEditFees;
            TextView btnEditFees = ViewBindings.findChildViewById(rootView, id);
            if (btnEditFees == null) {
                break missingId;
            }

            id = R.id.btnEditProducts;
            TextView btnEditProducts = ViewBindings.findChildViewById(rootView, id);
            if (btnEditProducts == null) {
                break missingId;
            }

            id = R.id.btnSaveQuote;
            TextView btnSaveQuote = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveQuote == null) {
                break missingId;
            }

            id = R.id.btnSendQuote;
            TextView btnSendQuote = ViewBindings.findChildViewById(rootView, id);
            if (btnSendQuote == null) {
                break missingId;
            }

            id = R.id.callForApptText;
            TextView callForApptText = ViewBindings.findChildViewById(rootView, id);
            if (callForApptText == null) {
                break missingId;
            }

            id = R.id.cartBadgeCount;
            TextView cartBadgeCount = ViewBindings.findChildViewById(rootView, id);
            if (cartBadgeCount == null) {
                break missingId;
            }

            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.cityInput;
            // Ids are tried alphabetically, so if cityInput and zipcodeInput are both missing the
            // message names cityInput and zipcodeInput is never looked up.
            EditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.commentInput;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.companyText;
            TextView companyText = ViewBindings.findChildViewById(rootView, id);
            if (companyText == null) {
                break missingId;
            }

            id = R.id.customerInfoLayout;
            // Typed as LinearLayout; a layout that gives this id a different container class fails
            // at this assignment, not at the null check.
            LinearLayout customerInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoLayout == null) {
                break missingId;
            }

            id = R.id.customerInfoTab;
            TextView customerInfoTab = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoTab == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.detailsPanel;
            // detailsPanel must be a LinearLayout; detailsToggle, looked up next, must be a
            // TextView.
            LinearLayout detailsPanel = ViewBindings.findChildViewById(rootView, id);
            if (detailsPanel == null) {
                break missingId;
            }

            id = R.id.detailsToggle;
            TextView detailsToggle = ViewBindings.findChildViewById(rootView, id);
            if (detailsToggle == null) {
                break missingId;
            }

            id = R.id.editModeHeader;
            LinearLayout editModeHeader = ViewBindings.findChildViewById(rootView, id);
            if (editModeHeader == null) {
                break missingId;
            }

            id = R.id.editModeTotals;
            LinearLayout editModeTotals = ViewBindings.findChildViewById(rootView, id);
            if (editModeTotals == null) {
                break missingId;
            }

            id = R.id.emailButton;
            TextView emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.emailInput;
            // emailInput is looked up after emailButton because the order is alphabetical; if both
            // are missing, only emailButton is named.
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.firstNameInput;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.lastNameInput;
            EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.productsLayout;
            LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
            if (productsLayout == null) {
                break missingId;
            }

            id = R.id.productsTab;
            TextView productsTab = ViewBindings.findChildViewById(rootView, id);
            if (productsTab == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Found once here and later stored in both progressBar and C.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.quoteTitle;
            TextView quoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (quoteTitle == null) {
                break missingId;
            }

            id = R.id.rvComments;
            // Each of the four list ids must resolve to a RecyclerView; a list that will hold no
            // items still counts as found.
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) {
                break missingId;
            }

            id = R.id.rvFeesServices;
            RecyclerView rvFeesServices = ViewBindings.findChildViewById(rootView, id);
            if (rvFeesServices == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.rvSubTotalFees;
            RecyclerView rvSubTotalFees = ViewBindings.findChildViewById(rootView, id);
            if (rvSubTotalFees == null) {
                break missingId;
            }

            id = R.id.stateInput;
            // stateInput, found here, is also stored as p by the constructor.
            EditText stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = R.id.subtotalText;
            TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
            if (subtotalText == null) {
                break missingId;
            }

            id = R.id.taxText;
            TextView taxText = ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
                break missingId;
            }

            id = R.id.totalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.viewModeActions;
            LinearLayout viewModeActions = ViewBindings.findChildViewById(rootView, id);
            if (viewModeActions == null) {
                break missingId;
            }

            id = R.id.viewModeFees;
            TextView viewModeFees = ViewBindings.findChildViewById(rootView, id);
            if (viewModeFees == null) {
                break missingId;
            }

            id = R.id.viewModeHeader;
            TextView viewModeHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewModeHeader == null) {
                break missingId;
            }

            id = R.id.viewModeProducts;
            TextView viewModeProducts = ViewBindings.findChildViewById(rootView, id);
            if (viewModeProducts == null) {
                break missingId;
            }

            id = R.id.viewModeSummary;
            TextView viewModeSummary = ViewBindings.findChildViewById(rootView, id);
            if (viewModeSummary == null) {
                break missingId;
            }

            id = R.id.viewModeTotals;
            TextView viewModeTotals = ViewBindings.findChildViewById(rootView, id);
            if (viewModeTotals == null) {
                break missingId;
            }

            id = R.id.zipcodeInput;
            // zipcodeInput is the last lookup, so its absence is reported only when all forty-six
            // earlier views exist.
            EditText zipcodeInput = ViewBindings.findChildViewById(rootView, id);
            if (zipcodeInput == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root class throws ClassCastException
            // after all lookups passed. The argument order must match the constructor's
            // alphabetical parameter list.
            return new FragmentWorkingQuoteDetailsBinding((FrameLayout) rootView, addToCartButton, address1Input, address2Input, backButton, btnCancel, btnEditActions, btnEditFees, btnEditProducts, btnSaveQuote, btnSendQuote, callForApptText, cartBadgeCount, cartIcon, cityInput, commentInput, companyText, customerInfoLayout, customerInfoTab, deleteButton, detailsPanel, detailsToggle, editModeHeader, editModeTotals, emailButton, emailInput, firstNameInput, lastNameInput, phoneInput, productsLayout, productsTab, progressBar, quoteTitle, rvComments, rvFeesServices, rvProducts, rvSubTotalFees, stateInput, subtotalText, taxText, totalText, viewModeActions, viewModeFees, viewModeHeader, viewModeProducts, viewModeSummary, viewModeTotals, zipcodeInput);
        }
        // The local String shares its name with the block label; Java keeps labels and variables
        // apart, so the breaks above are unaffected. getResourceName yields the package:type/entry
        // form, so a missing btnCancel gives a message ending in id/btnCancel.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown as NullPointerException, so callers that want to catch it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
