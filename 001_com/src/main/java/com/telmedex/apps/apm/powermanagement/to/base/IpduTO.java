/*
 * Adds nothing to ConsoleServerTO; it inherits every field and the ts default.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

public class IpduTO extends ConsoleServerTO {

    private static final long serialVersionUID = 1L;

}
