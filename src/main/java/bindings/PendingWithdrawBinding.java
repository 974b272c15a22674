package bindings;

import android.view.LayoutInflater;
import android.view.View;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.util.AppUtils;
import livechat.PresenterHolder;

/**
 * One holder for the views of several small layouts: each screen fills the slots in its own order
 * and casts each field to the view it put there. The names below are the names the screens read;
 * a constructor fills every name of its slot, so a screen reads the slot it filled whichever name
 * it uses.
 *
 * Six views: the live odds cell (root, arrow, lock, click target, coefficient, label), the change
 * layout screen (root, two option images, two radio buttons, toolbar), the identification number
 * page (root, next button, input frame, input, error text, hint) and the plus/minus count view
 * (count input, frame, decrease, increase, two dividers). Seven views: the verify id page (root,
 * three radio buttons, three name texts). The choose layout dialog fills root and first to fifth
 * itself; the registration activities inflate theirs with {@link #inflate(LayoutInflater)}.
 */
public final class PendingWithdrawBinding {

    public Object root;
    public Object rootView;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    // The live odds cell.
    public Object arrowImage;
    public Object lockImage;
    public Object clickTarget;
    public Object coefficientView;
    public Object labelView;

    // The change layout screen.
    public Object firstImage;
    public Object secondImage;
    public Object firstOption;
    public Object secondOption;
    public Object thirdOption;

    // The identification number page.
    public Object btnNextStep;
    public Object clInput;
    public Object etInput;
    public Object idNumberInput;
    public Object input;
    public Object inputField;
    public Object tvInputErr;
    public Object errorLabel;
    public Object errorText;
    public Object tvInputHint;

    // The plus/minus count view.
    public Object etCount;
    public Object llPlusMinus;
    public Object tvDecrease;
    public Object tvIncrease;
    public Object vDiv1;
    public Object vDiv2;

    // The verify id page.
    public Object rb1;
    public Object rb2;
    public Object rb3;
    public Object firstLine;
    public Object secondLine;
    public Object thirdLine;

    // The registration activities (Kenya and South Africa).
    public Object closeButton;
    public Object vLpButton;
    public Object viewPager;

    // The media browser connection that hands this holder to the browser it builds.
    public Object browser;
    public Object connectionCallback;

    public PendingWithdrawBinding() {
    }

    public PendingWithdrawBinding(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.root = a;
        this.rootView = a;
        this.etCount = a;
        this.first = b;
        this.firstImage = b;
        this.arrowImage = b;
        this.btnNextStep = b;
        this.llPlusMinus = b;
        this.second = c;
        this.secondImage = c;
        this.lockImage = c;
        this.clInput = c;
        this.tvDecrease = c;
        this.third = d;
        this.firstOption = d;
        this.clickTarget = d;
        this.etInput = d;
        this.idNumberInput = d;
        this.input = d;
        this.inputField = d;
        this.tvIncrease = d;
        this.fourth = e;
        this.secondOption = e;
        this.coefficientView = e;
        this.tvInputErr = e;
        this.errorLabel = e;
        this.errorText = e;
        this.vDiv1 = e;
        this.fifth = f;
        this.labelView = f;
        this.tvInputHint = f;
        this.viewPager = f;
        this.vDiv2 = f;
    }

    public PendingWithdrawBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.root = a;
        this.rootView = a;
        this.rb1 = b;
        this.firstOption = b;
        this.rb2 = c;
        this.secondOption = c;
        this.rb3 = d;
        this.thirdOption = d;
        this.firstLine = e;
        this.secondLine = f;
        this.thirdLine = g;
    }

    /**
     * Inflates the registration activity layout (Kenya and South Africa): the close image, the
     * live chat bubble and the page pager. A missing view throws, naming its id.
     */
    public static PendingWithdrawBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.activity_registration_ke_and_za, null, false);
        int id = ViewIds.img_close;
        View close = AppUtils.findViewInChildren(id, view);
        if (close != null) {
            id = ViewIds.v_lp_button;
            View chat = AppUtils.findViewInChildren(id, view);
            if (chat != null) {
                PresenterHolder chatBinding = PresenterHolder.bind(chat);
                id = ViewIds.vp_rega;
                View pager = AppUtils.findViewInChildren(id, view);
                if (pager != null) {
                    PendingWithdrawBinding binding = new PendingWithdrawBinding();
                    binding.root = view;
                    binding.rootView = view;
                    binding.closeButton = close;
                    binding.vLpButton = chatBinding;
                    binding.viewPager = pager;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
