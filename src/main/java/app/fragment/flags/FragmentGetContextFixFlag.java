/*
 * Reads a set of Boolean flags from an entry point obtained for the given context and reduces it
 * to one answer: the single element of the set, or a default when the set is empty.
 */
package app.fragment.flags;

import android.content.Context;

import b6.e_2;

import e5.b_2;

import java.util.Set;

public final class FragmentGetContextFixFlag {

    public interface FlagEntryPoint {
        Set<Boolean> getFlags();
    }

    // Without any bound flag the result is true
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        FlagEntryPoint flagEntryPoint = (FlagEntryPoint) b_2.d(context, FlagEntryPoint.class);
        Set<Boolean> flags = flagEntryPoint.getFlags();
        // A Set<Boolean> can hold at most one true and one false, so this size check rejects only
        // the case where both values were contributed.
        e_2.l(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next().booleanValue();
    }
}
