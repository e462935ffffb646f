/*
 * Supplies accessibility behavior for several unrelated widgets from one class. The int type
 * chosen at construction picks which branch each callback runs and how target is cast. Every
 * node-info branch first lets the bridged platform delegate fill in defaults, then overrides
 * checkable, checked, dismiss or collection details for its widget. Event population changes only
 * for type 2, and action handling only for types 0 and 1; the base class handles all other
 * combinations.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.razorpay.checkout.wrapper.R;

/**
 * Delegate adapter for accessibility event
 */
public final class DelegateAdapter extends AccessibilityDelegateBase {
   public final Object target;
   public final int type;

   /**
    * target must be an instance of the class the chosen type casts it to, for example a
    * CheckableImageButton for type 2, otherwise callbacks fail with a ClassCastException.
    */
   public DelegateAdapter(Object target, int type) {
       super();
       this.type = type;
       this.target = target;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
       int type = this.type;

       Object reference = this.target;
       View.AccessibilityDelegate delegate = this.bridge;
       switch (type) {
           // Any type outside 0 to 4 is treated as a navigation menu item whose E field becomes
           // the node's checkable state.
           default: {
               AccessibilityNodeInfo native_info = info.nodeInfo;
               delegate.onInitializeAccessibilityNodeInfo(host, native_info);
               native_info.setCheckable(((NavigationMenuItemView) reference).E);
               return;
           }
           // The custom click action label names the view a click switches to: while dayFrame is
           // visible it offers year selection, otherwise day selection.
           case 4: {
               delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
               DatePickerFragment dpf = (DatePickerFragment) reference;
               String nextTitleDescription;
               if (dpf.dayFrame.getVisibility() == View.VISIBLE) {
                   nextTitleDescription = dpf.requireContext().getString(R.string.mtrl_picker_toggle_to_year_selection);
               } else {
                   nextTitleDescription = dpf.requireContext().getString(R.string.mtrl_picker_toggle_to_day_selection);
               }
               info.addCustomAction(new AccessibilityActionWrapper(
                       AccessibilityNodeInfo.ACTION_CLICK,
                       nextTitleDescription
               ));
               return;
           }
           // Reports the host's place among the group's buttons; position stays -1 if the host is
           // not found among the children.
           case 3:
               delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
               MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) reference;
               int position = -1;
               if (host instanceof MaterialButton) {
                   // Index of the host among the visible buttons of the group
                   int visibleButtonIndex = 0;
                   // Only MaterialButton children that are not GONE are counted, and counting
                   // stops at the host. Example: for children [visible button, GONE button, host],
                   // visibleButtonIndex is 1 when the host is reached, so position is 1.
                   for(int i = 0; i < materialButtonToggleGroup.getChildCount(); ++i) {
                       if (materialButtonToggleGroup.getChildAt(i) == host) {
                           position = visibleButtonIndex;
                           break;
                       }
                       if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton && materialButtonToggleGroup.getChildAt(i).getVisibility() != View.GONE) {
                           visibleButtonIndex++;
                       }
                   }
               }
               info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(((MaterialButton) host).v, 0, 1, position, 1));
               return;
           // Copies the button's e and d fields into checkable and checked.
           case 2:
               AccessibilityNodeInfo nodeInfo = info.nodeInfo;
               delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
               nodeInfo.setCheckable(((CheckableImageButton) reference).e);
               nodeInfo.setChecked(((CheckableImageButton) reference).d);
               return;
           // The dismiss action is offered only while the dialog's dismissible flag is set;
           // otherwise the node is explicitly marked not dismissable.
           case 1:
           {
               AccessibilityNodeInfo native_info = info.nodeInfo;
               delegate.onInitializeAccessibilityNodeInfo(host, native_info);
               if (((DismissibleDialog) reference).dismissible) {
                   info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                   native_info.setDismissable(true);
               } else {
                   native_info.setDismissable(false);
               }
               return;
           }
           // Type 0 always offers dismissal, with no flag to check.
           case 0:
               AccessibilityNodeInfo native_info = info.nodeInfo;
               delegate.onInitializeAccessibilityNodeInfo(host, native_info);
               info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
               native_info.setDismissable(true);
       }
   }

   @Override
   public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
       int type = this.type;
       Object reference = this.target;
       switch (type) {
           default:
               super.onPopulateAccessibilityEvent(host, event);
               return;
           // Keeps the checked state of emitted events in line with the same d field used for the
           // node info.
           case 2:
               super.onPopulateAccessibilityEvent(host, event);
               event.setChecked(((CheckableImageButton) reference).d);
       }
   }

   @Override
   public boolean performAccessibilityAction(View host, int action, Bundle args) {
      int type = this.type;
      Object ref = this.target;
      switch (type) {
         default:
            return super.performAccessibilityAction(host, action, args);
         // A dismiss request moves the target to state 3 through StateBridge and reports the
         // action as handled; other actions go to the base class.
         case 0:
             if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                 ((StateBridge) (StateHolderBase) ref).setState(3);
                 return true;
             }
             return super.performAccessibilityAction(host, action, args);
         // Dismissal is performed and consumed only while dismissible is true; when it is false,
         // the request falls through to the base class.
         case 1:
             if (action == AccessibilityNodeInfo.ACTION_DISMISS && ((DismissibleDialog) ref).dismissible) {
                 ((DismissibleDialog) ref).cancel();
                 return true;
             }
           return super.performAccessibilityAction(host, action, args);
      }
   }
}
