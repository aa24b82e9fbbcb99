package com.telmedex.utils.exec;

import java.io.Writer;

/**
 * A wrapper to the exec() implementation. Clients who wish to override the
 * default exec implementation should implement this interface.
 *
 */
public interface ExecUtilWrapper {
    /**
     * See ExecUtil#exec.
     */
    public ExecResponse exec(String[] cmd, String[] envp, long timeout, Writer outSb, Writer errSb) throws ExecException;
}
