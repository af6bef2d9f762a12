package b6;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Sets a view-model state from Java.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> void setValue(MutableStateFlow<T> flow, T value) {
        flow.setValue(value);
    }
}
