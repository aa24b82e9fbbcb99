/*
 * Subclasses the Catalina DummyResponse with no added or changed behaviour.
 */
package com.telmedex.apps.apm.server.common;

import org.apache.catalina.core.DummyResponse;

public class APMDummyResponse extends DummyResponse
{}
