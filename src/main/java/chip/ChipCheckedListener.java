/*
 * Relays a chip's checked changes: when chip.m is set, the object reached through it is updated
 * first, and then the listener in chip.l receives the same view and state.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import k4.i_2;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Chip chip = this.chip;
        i_2.a_2<Chip> internalListener = chip.m;
        if (internalListener != null) {
            k4.b_2 group = ((k4.a_2) (Object) internalListener).a;
            // When the chip is checked the group's a is called, otherwise its e with the group's
            // own e field; d runs only if that call returns true.
            if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                group.d();
            }
        }
        CompoundButton.OnCheckedChangeListener listener = chip.l;
        if (listener != null) {
            listener.onCheckedChanged(view, isChecked);
        }
    }
}
