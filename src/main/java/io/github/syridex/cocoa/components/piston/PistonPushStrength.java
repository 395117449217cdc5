/*
 * Declares the configurable piston push limit as a component with no event subscriptions.
 */
package io.github.syridex.cocoa.components.piston;

import io.github.syridex.cocoa.api.Component;

public class PistonPushStrength extends Component {
    @Override
    public String getName() {
        return "piston_push_limit";
    }

    @Override
    public String getInfo() {
        return "Allows changing of the piston push limit";
    }

    @Override
    public boolean hasSubscriptions() {
        return false;
    }

    @Override
    public Object getDefaultState() {
        // The default, 12, matches the vanilla piston push limit.
        return new Integer(12);
    }
}
