/*
 * Binds a visit's payment summary. setVisitContent stores a VisitContent and sets bit 0x2, and
 * executeBindings reads its Payment to fill the price texts, the action-button label and several
 * row visibilities. Each price row is hidden when its own amount is zero or when the visit price
 * is zero; in that free-visit case the value text becomes the title_free_price string. The higher
 * bits are set only on the local copy of the flags during the pass, recording which side of each
 * check was taken. Of those, only 0x200000 and 0x800 are read again, to decide whether payable()
 * and getRedeem() are called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Payment;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

public class PaymentBinding2 extends VisitContentBinding2 {
  /**
   * These fields give typed handles to slots that are also passed to the parent constructor, so
   * executeBindings can set these views directly.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
  private final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
  private final androidx.appcompat.widget.AppCompatTextView statusView;
  private final androidx.constraintlayout.widget.ConstraintLayout timeLayout;
  private final androidx.appcompat.widget.AppCompatTextView timeView;
  private final androidx.appcompat.widget.AppCompatTextView titleView;
  private final androidx.appcompat.widget.AppCompatTextView valueView;

  /**
   * Slots 13 to 24 are found by these ids, and slots 0 to 12 come from binding tags, giving
   * mapBindings a size of 25.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 13);
    sViewsWithIds.put(com.google.android.material.R.id.layout, 14);
    sViewsWithIds.put(R.id.text5, 15);
    sViewsWithIds.put(R.id.text6, 16);
    sViewsWithIds.put(R.id.text10, 17);
    sViewsWithIds.put(R.id.text9, 18);
    sViewsWithIds.put(R.id.text3, 19);
    sViewsWithIds.put(R.id.text4, 20);
    sViewsWithIds.put(R.id.text7, 21);
    sViewsWithIds.put(R.id.text8, 22);
    sViewsWithIds.put(R.id.factorPayableLayout, 23);
    sViewsWithIds.put(R.id.space, 24);
  }

  public PaymentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  private PaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.Space) bindings[24]
        , (android.view.View) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.priceLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.statusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.statusView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.timeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.timeView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.valueView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
    // Clearing the tags on all thirteen tagged views, including the root, removes the markers
    // mapBindings used to find them.
    this.titleView.setTag(null);
    this.contentDetailLayout.setTag(null);
    this.timeLayout.setTag(null);
    this.timeView.setTag(null);
    this.priceLayout.setTag(null);
    this.statusLayout.setTag(null);
    this.statusView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.valueView.setTag(null);
    this.actionButton.setTag(null);
    this.durationView.setTag(null);
    this.countView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x4, which the 0x6 mask in executeBindings treats the same as a new
    // VisitContent.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setVisitContent(@Nullable com.normelin.azpezeshk.patient.business.domain.models.VisitContent VisitContent) {
    this.visitContent = VisitContent;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // visitContent
    VisitContent visitContent = this.visitContent;
    // visitContent != null ? visitContent.getPayment() : null
    Payment visitContentPayment = null;
    // payment.getWalletMinus() == 0f
    boolean walletMinusFloat0 = false;
    // floatUnbox(payment.getVisitPrice()) == 0f
    boolean visitPriceFloat0 = false;
    // floatUnbox(payment.getInsurancePrice()) == 0f
    boolean insurancePriceFloat0 = false;
    // floatUnbox(payment.getDiscount()) == 0f
    boolean discountFloat0 = false;
    // floatUnbox(payment.getBlockPrice()) == 0f
    boolean blockPriceFloat0 = false;
    // actionButton.getResources().getString(booleanUnbox(bank) ? R.string.button_pay : R.string.button_submit_request)
    java.lang.String actionButtonResourcesGetString = null;
    // payment != null ? payment.insurancePrice() : null
    java.lang.String paymentInsurancePrice = null;
    // payment != null ? payment.walletMinus() : null
    java.lang.String paymentWalletMinus = null;
    // payment != null ? payment.blockPrice() : null
    java.lang.String paymentBlockPrice = null;
    // payment != null ? payment.discount() : null
    java.lang.String paymentDiscount = null;
    // visitPriceFloat0 ? View.GONE : View.VISIBLE
    int freeVisitVisibility = 0;

    // A null VisitContent or Payment leaves every getter result null or 0f. Null Floats unbox to 0
    // and a null Boolean to false, so a missing payment counts as a free visit whose button reads
    // button_submit_request.
    if ((dirtyFlags & 0x6L) != 0) {



                if (visitContent != null) {
                    // read visitContent.getPayment()
                    visitContentPayment = visitContent.getPayment();
                }
                java.lang.Float paymentGetVisitPrice = null;
                float paymentGetWalletMinus = 0f;
                java.lang.Boolean paymentGetBank = null;
                java.lang.Float paymentGetInsurancePrice = null;
                java.lang.Float paymentGetDiscount = null;
                java.lang.Float paymentGetBlockPrice = null;
                if (visitContentPayment != null) {
                    paymentGetVisitPrice = visitContentPayment.getVisitPrice();
                    // The wallet-minus amount is kept in a plain float that stays 0f when there is
                    // no payment, so its zero test below is true in that case.
                    paymentGetWalletMinus = visitContentPayment.getWalletMinus();
                    paymentInsurancePrice = visitContentPayment.insurancePrice();
                    paymentGetBank = visitContentPayment.getBank();
                    paymentWalletMinus = visitContentPayment.walletMinus();
                    paymentGetInsurancePrice = visitContentPayment.getInsurancePrice();
                    paymentGetDiscount = visitContentPayment.getDiscount();
                    paymentGetBlockPrice = visitContentPayment.getBlockPrice();
                    paymentBlockPrice = visitContentPayment.blockPrice();
                    paymentDiscount = visitContentPayment.discount();
                }


                // read floatUnbox(payment.getVisitPrice())
                float floatUnboxPaymentGetVisitPrice = ViewDataBinding.safeUnbox(paymentGetVisitPrice);
                // read payment.getWalletMinus() == 0f
                walletMinusFloat0 = (paymentGetWalletMinus) == (0f);
                // read booleanUnbox(bank)
                boolean booleanUnboxBank = ViewDataBinding.safeUnbox(paymentGetBank);
                // read floatUnbox(payment.getInsurancePrice())
                float floatUnboxPaymentGetInsurancePrice = ViewDataBinding.safeUnbox(paymentGetInsurancePrice);
                // read floatUnbox(payment.getDiscount())
                float floatUnboxPaymentGetDiscount = ViewDataBinding.safeUnbox(paymentGetDiscount);
                // read floatUnbox(payment.getBlockPrice())
                float floatUnboxPaymentGetBlockPrice = ViewDataBinding.safeUnbox(paymentGetBlockPrice);
            // Of the bits set in this block, only 0x800 (wallet minus nonzero) is read later,
            // where it decides whether getRedeem() is consulted.
            if((dirtyFlags & 0x6L) != 0) {
                if(walletMinusFloat0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // The bank flag also selects the action button label below: true gives button_pay,
                // while false or null gives button_submit_request.
                if(booleanUnboxBank) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read floatUnbox(payment.getVisitPrice()) == 0f
                visitPriceFloat0 = (floatUnboxPaymentGetVisitPrice) == (0f);
                // read actionButton.getResources().getString(booleanUnbox(bank) ? R.string.button_pay : R.string.button_submit_request)
                actionButtonResourcesGetString = actionButton.getResources().getString(((booleanUnboxBank) ? (R.string.button_pay) : (R.string.button_submit_request)));
                // read floatUnbox(payment.getInsurancePrice()) == 0f
                insurancePriceFloat0 = (floatUnboxPaymentGetInsurancePrice) == (0f);
                // read floatUnbox(payment.getDiscount()) == 0f
                discountFloat0 = (floatUnboxPaymentGetDiscount) == (0f);
                // read floatUnbox(payment.getBlockPrice()) == 0f
                blockPriceFloat0 = (floatUnboxPaymentGetBlockPrice) == (0f);
            // Bit 0x200000, set when the visit price is nonzero, later decides whether payable()
            // is read. The other bits in these blocks only record the branch taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(visitPriceFloat0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(insurancePriceFloat0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(discountFloat0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(blockPriceFloat0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read visitPriceFloat0 ? View.GONE : View.VISIBLE
                freeVisitVisibility = ((visitPriceFloat0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // insurancePriceFloat0 || visitPriceFloat0 ? View.GONE : View.VISIBLE
    int insuranceVisibility = 0;
    // discountFloat0 || visitPriceFloat0 ? View.GONE : View.VISIBLE
    int discountVisibility = 0;
    // blockPriceFloat0 || visitPriceFloat0 ? View.GONE : View.VISIBLE
    int blockPriceVisibility = 0;
    // Each row hides if its own amount is zero or the visit is free. Example: a discount of 20
    // with a visit price of 0 hides the discount row, as does a discount of 0 with a price of 100;
    // only a nonzero discount with a nonzero price shows it.
    if ((dirtyFlags & 0x6L) != 0) {
                boolean hideDiscount = discountFloat0 || visitPriceFloat0;
                boolean hideBlockPrice = blockPriceFloat0 || visitPriceFloat0;
                boolean hideInsurance = insurancePriceFloat0 || visitPriceFloat0;
            if((dirtyFlags & 0x6L) != 0) {
                if(hideDiscount) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hideBlockPrice) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hideInsurance) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                insuranceVisibility = ((hideInsurance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                discountVisibility = ((hideDiscount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                blockPriceVisibility = ((hideBlockPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // payment.payable(), read only when the visit is not free
    java.lang.String paymentPayable = null;
    // Bit 0x200000 is set in this pass only when the visit price is nonzero. For a free visit
    // payable() is therefore never called, and the free-price string is shown instead.
    if ((dirtyFlags & 0x200000L) != 0) {
                if (visitContentPayment != null) {
                    // read visitContent.getPayment().payable()
                    paymentPayable = visitContentPayment.payable();
                }
    }
    // walletMinusFloat0 || floatUnbox(payment.getRedeem()) == 0f
    boolean walletMinusOrRedeemFloat0 = false;
    // Redeem is consulted only when wallet minus is nonzero (bit 0x800); a null redeem unboxes to
    // 0 and counts as zero.
    if ((dirtyFlags & 0x800L) != 0) {
                // read floatUnbox(payment.getRedeem()) == 0f
                walletMinusOrRedeemFloat0 = ViewDataBinding.safeUnbox((visitContentPayment != null) ? visitContentPayment.getRedeem() : null) == (0f);
    }
    // visitPriceFloat0 ? valueView.getResources().getString(R.string.title_free_price) : payment.payable()
    java.lang.String valueViewText = null;
    if ((dirtyFlags & 0x6L) != 0) {
                // A zero wallet minus makes the result true without reading redeem. Example:
                // wallet minus 0 with redeem 50 still gives true.
                if (walletMinusFloat0) {
                    walletMinusOrRedeemFloat0 = true;
                }
                valueViewText = visitPriceFloat0 ? valueView.getResources().getString(R.string.title_free_price) : paymentPayable;
            if((dirtyFlags & 0x6L) != 0) {
                if(walletMinusOrRedeemFloat0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
    } else {
                walletMinusOrRedeemFloat0 = false;
    }
    // visitPriceFloat0 || walletMinusOrRedeemFloat0 ? View.GONE : View.VISIBLE
    int priceLayoutVisibility = android.view.View.VISIBLE;
    if ((dirtyFlags & 0x6L) != 0) {
                boolean hidePrice = visitPriceFloat0 || walletMinusOrRedeemFloat0;
            if((dirtyFlags & 0x6L) != 0) {
                if(hidePrice) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                if (hidePrice) {
                    priceLayoutVisibility = android.view.View.GONE;
                }
    }
    // Every view is written in one block, so either a new VisitContent or invalidateAll refreshes
    // all of them together. titleView receives the block price, timeView the discount, statusView
    // the insurance price and footerView the wallet-minus text.
    if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, paymentBlockPrice);
            this.contentDetailLayout.setVisibility(blockPriceVisibility);
            this.timeLayout.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.timeView, paymentDiscount);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            this.statusLayout.setVisibility(insuranceVisibility);
            TextViewBindingAdapter.setText(this.statusView, paymentInsurancePrice);
            TextViewBindingAdapter.setText(this.valueView, valueViewText);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonResourcesGetString);
            this.durationView.setVisibility(freeVisitVisibility);
            this.countView.setVisibility(freeVisitVisibility);
            TextViewBindingAdapter.setText(this.footerView, paymentWalletMinus);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): visitContent
      flag 2 (0x4L): null
      higher flags record which side of each price check was taken
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only id 34 is routed, to setVisitContent with a cast to VisitContent; any other id returns
    // false and leaves the flags untouched.
    boolean variableSet = true;
    if (34 == variableId) {
      setVisitContent((com.normelin.azpezeshk.patient.business.domain.models.VisitContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
