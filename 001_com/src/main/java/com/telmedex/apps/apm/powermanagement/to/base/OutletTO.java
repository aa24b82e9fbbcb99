package com.telmedex.apps.apm.powermanagement.to.base;

public class OutletTO extends ConsoleTO {

    private static final long serialVersionUID = 1L;

    /**
     * The one value OutletTO adds to ConsoleTO. It starts at 0 and is stored with no range check.
     */
    private int powerUpInterval;

    public int getPowerUpInterval() {
        return powerUpInterval;
    }

    public void setPowerUpInterval(int powerUpInterval) {
        this.powerUpInterval = powerUpInterval;
    }

}
