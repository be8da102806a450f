/*
 * Routes a click to one of several widget actions, with kind deciding both what the target must be
 * and what happens. The actions are finishing the history screen, switching a calendar's selector,
 * dispatching alert dialog buttons, clearing a text field, toggling a dropdown, toggling password
 * visibility, or running a ClickAction. Any other kind collapses a toolbar's expanded action view.
 * The target is cast for its kind, so a mismatched pairing throws ClassCastException.
 */
package app.ui.handlers;

import actions.ClickAction;

import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import appsupport.AlertController;

import com.velmetra.passwordgenerator.activity.HistoryActivity;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import endicons.ClearTextEndIconDelegate;
import endicons.DropdownEndIconDelegate;
import endicons.PasswordEndIconDelegate;

import menu.ExpandableMenuItem;

import widget.ExpandedMenuPresenter;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final Toolbar toolbar = (Toolbar)this.target;
                final ExpandedMenuPresenter presenter = toolbar.expandedMenuPresenter;
                ExpandableMenuItem item;
                // The presenter or its expanded item may be null; either way nothing is expanded
                // and the click has no effect.
                if (presenter == null) {
                    item = null;
                }
                else {
                    item = presenter.expandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                break;
            }
            case 7: {
                ((ClickAction)this.target).perform();
                break;
            }
            case 6: {
                final PasswordEndIconDelegate delegate = (PasswordEndIconDelegate)this.target;
                final EditText editText = delegate.textInputLayout.getEditText();
                if (editText != null) {
                    final int selectionEnd = editText.getSelectionEnd();
                    Object transformationMethod;
                    // If the field is hiding its text, the transformation is removed so the
                    // characters show; otherwise the password mask is applied. The cursor end read
                    // beforehand is restored afterwards, because changing the transformation can
                    // move it. A value of -1, meaning no selection, is not restored.
                    if (PasswordEndIconDelegate.hasPasswordTransformation(delegate)) {
                        transformationMethod = null;
                    }
                    else {
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    editText.setTransformationMethod((TransformationMethod)transformationMethod);
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    final TextInputLayout layout = delegate.textInputLayout;
                    // The end icon's drawable state is refreshed so the icon redraws for the new
                    // visibility.
                    layout.refreshIconDrawableState(layout.endIconView, layout.endIconTintList);
                    break;
                }
                break;
            }
            case 5: {
                final DropdownEndIconDelegate delegate = (DropdownEndIconDelegate)this.target;
                // The layout's edit text is cast to AutoCompleteTextView, so this kind works only
                // for layouts whose field is one.
                DropdownEndIconDelegate.toggleDropdown(delegate, (AutoCompleteTextView) delegate.textInputLayout.getEditText());
                break;
            }
            case 4: {
                // Only the text content is cleared. If the Editable is null, just the icon refresh
                // below runs.
                final Editable text = ((ClearTextEndIconDelegate)this.target).textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                final TextInputLayout layout = ((ClearTextEndIconDelegate)this.target).textInputLayout;
                layout.refreshIconDrawableState(layout.endIconView, layout.endIconTintList);
                break;
            }
            case 3: {
                final AlertController controller = (AlertController)this.target;
                Message obtain;
                // Only the positive button has a stored message to send. It is sent as a copy from
                // Message.obtain, so the stored message stays usable for later clicks. Whichever
                // button was pressed, message 1 carrying the dialog is then sent to the
                // controller's handler.
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    obtain = Message.obtain(controller.positiveMessage);
                }
                else {
                    if (view == controller.negativeButton) {
                        controller.getClass();
                    }
                    if (view == controller.neutralButton) {
                        controller.getClass();
                    }
                    obtain = null;
                }
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                controller.handler.obtainMessage(1, (Object)controller.dialog).sendToTarget();
                break;
            }
            case 2: {
                final MaterialDatePicker picker = (MaterialDatePicker)this.target;
                final Button button = picker.confirmButton;
                picker.getClass();
                throw null;
            }
            case 1: {
                final MaterialCalendar selector = (MaterialCalendar) this.target;
                // Moves the selector from 2 to 1 or from 1 to 2; any other value leaves it alone.
                final int calendarSelector = selector.calendarSelector;
                if (calendarSelector == 2) {
                    selector.setSelector(1);
                }
                else if (calendarSelector == 1) {
                    selector.setSelector(2);
                }
                break;
            }
            case 0: {
                ((HistoryActivity)this.target).finish();
                break;
            }
        }
    }
}
