/*
 * Zero-argument function bound to a BackPressDispatcher. BackPressDispatcher.addCallback installs
 * it as a callback's onEnabledChanged hook, so invoking it makes the dispatcher recompute whether
 * any callback is enabled.
 */
package app.backpress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class BackInvokeAction extends FunctionReference implements Function0 {
    public final int kind;

    public BackInvokeAction(int kind, BackPressDispatcher dispatcher) {
        // Arity 0 and the dispatcher go to FunctionReference, which keeps the dispatcher as its
        // receiver; invoke reads it back from there and casts it.
        super(0, dispatcher);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Every kind refreshes the dispatcher's enabled state
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        ((BackPressDispatcher) obj).updateEnabledState();
                        break;
                    default:
                        ((BackPressDispatcher) obj).updateEnabledState();
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        ((BackPressDispatcher) obj).updateEnabledState();
                        break;
                    default:
                        ((BackPressDispatcher) obj).updateEnabledState();
                        break;
                }
                break;
        }
        // Unit is returned because Function0 must yield a value.
        return unit;
    }
}
