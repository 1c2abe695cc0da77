package app.backpress;

import kotlin.Unit;
import functions.NoArgFunction;
import lambdas.BoundLambda;

/**
 * Installed by BackPressDispatcher.addCallback as a callback's onEnabledChanged hook, so every
 * toggle of that callback re-checks whether the dispatcher still has an enabled callback.
 */
public final class BackInvokeAction extends BoundLambda implements NoArgFunction {
    public final int kind;

    public BackInvokeAction(int kind, BackPressDispatcher dispatcher) {
        super(dispatcher);
        this.kind = kind;
    }

    @Override
    public final Object reportDrawn() {
        Object obj = this.reporter;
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
        // Always returns Unit.INSTANCE, never null, whatever the kind.
        return unit;
    }
}
