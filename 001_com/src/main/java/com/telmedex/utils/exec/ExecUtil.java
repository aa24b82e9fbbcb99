package com.telmedex.utils.exec;

import java.io.IOException;
import java.io.Writer;

import org.apache.log4j.Logger;

/**
 * A utility class to execute commands.
 *
 */
public final class ExecUtil {

    // clients should set this system property to their own implementation of
    // ExecUtilWrapper if they wish to use thier own implementation of the exec
    // method.
    public static final String EXEC_UTIL_WRAPPER = "com.telmedex.utils.exec.ExecUtil.EXEC_UTIL_WRAPPER";

    private static final Logger log = Logger.getLogger(ExecUtil.class);
    /**
     * Static and shared by all callers; when set, it is prepended to every command run through the
     * default implementation.
     */
    private static String[] cmdPrefix;

    /**
     * Constructor. NOTE: We make the constructor private, so no instances of
     * this class can be created.
     */
    private ExecUtil() {
    }

    /**
     * A command prefix is an array of Strings that is added to the beginning of
     * this ExecUtil's exec() calls. E.g., to make every command run as root,
     * then you would call setCommandPrefix(new String[] { "/usr/bin//sudo" }).
     * If you want to have passwordless sudo working accross every command then you
     * have to modify /etc/sudoers file accordingly.
     *
     * @param prefix -
     *            an array of commands to add to the beginning of this
     *            ExecUtil's exec() calls
     */
    public static void setCommandPrefix(final String[] prefix) {
        cmdPrefix = prefix;
    }

    // join the associated processes and/or threads, with or without timeouts.
    private static void join(final Thread t, final Process p, final long timeout, final String[] cmd, final boolean expectsInterruption) throws ExecException {
        try {
            if (t != null) {
                // A timeout of 0 waits forever, as Thread.join defines.
                t.join(timeout);
            }

            if (p != null) {
                p.waitFor();
            }
        } catch (final InterruptedException ex) {
            if (expectsInterruption)
                throw new ExecInterruptedException(cmd, ex);
            else {
                // unexpected for clients, log here as an error since it might
                // simply be
                // a timeout situation - clients should display the log data to
                // determine
                // the exact reason
                log.error("unexpected InterruptedException", ex);
                throw new ExecException(cmd, "unexpected InterruptedException", ex);
            }
        }
    }

    private static String[] prefixCmd(final String[] cmd) {
        // Example: prefix {sudo} with cmd {ls,-l} gives {sudo,ls,-l}.
        final String[] ncmd = new String[cmd.length + cmdPrefix.length];
        int i;
        for (i = 0; i < cmdPrefix.length; i++)
            ncmd[i] = cmdPrefix[i];

        for (i = 0; i < cmd.length; i++)
            ncmd[i + cmdPrefix.length] = cmd[i];

        return ncmd;
    }

    private static void closeStreams(final Process p) {
        try {
            p.getInputStream().close();
        } catch (final IOException ex) {
            log.warn("error closing input stream", ex);
        }

        try {
            p.getErrorStream().close();
        } catch (final IOException ex) {
            log.warn("error closing error stream", ex);
        }
    }

    private static void killProcess(final Process p, final ExecInterruptedException interruptedException, final InputWaiter outw, final InputWaiter errw,
            final String[] cmd) throws ExecException {
        // closeStreams and destroy might not force the termination of the
        // process if it's in an IO wait
        // so we do them before joining on the streams
        closeStreams(p);
        // Streams are closed before destroy so reader threads blocked in read can return.
        p.destroy();

        // now, if we were interrupted, rethrow that exception
        if (interruptedException != null)
            throw interruptedException;

        // here we will wait up to 5s for the process to finish up and die
        ExecResponse r = null;
        // Up to five tries one second apart; exitValue throws until the process has ended.
        for (int i = 0; i < 5; i++)
            try {
                // getResponse throws IllegalStateException here if caller-supplied Writers were
                // used.
                r = new ExecResponse(outw.getResponse(), errw.getResponse(), p.exitValue());
            } catch (final IllegalThreadStateException ex) {
                if (i == 4)
                    log.warn("process did not die in 5 seconds", ex);

                try {
                    Thread.sleep(1000L);
                } catch (final InterruptedException ex2) {
                }
            }

        // throw a exec timeout exception which will carry a response back
        throw new ExecTimeoutException(cmd, r);
    }

    /**
     * Executes a command
     *
     * @param cmd
     *            - the command array to execute
     * @throws ExecException
     *             on any error
     * @return - An exec response object
     */
    public static ExecResponse exec(final String[] cmd) throws ExecException {
        return exec(cmd, 0L);
    }

    /**
     * Executes a command
     *
     * @param cmd
     *            - the command to execute
     * @param timeout
     *            - the timeout
     * @throws ExecException
     *             on any exception
     * @return - An exec response object
     */
    public static ExecResponse exec(final int timeout, final String[] cmd) throws ExecException {
        return exec(cmd, timeout);
    }

    /**
     * Concatenates the two String arrays together to create a new array.
     */
    public static String[] concatenate(final String[] first, final String[] second) {
        final String[] result = new String[first.length + second.length];
        for (int i = 0; i < first.length; i++)
            result[i] = first[i];
        for (int i = 0; i < second.length; i++)
            result[first.length + i] = second[i];
        return result;
    }

    /**
     * Executes a command
     *
     * @param cmd -
     *           the command to execute
     * @param envp -
     *           the environment of the executed command
     * @throws ExecException -
     *            on any exception
     * @return -
     *           An ExecResponse object
     */
    public static ExecResponse exec(final String[] cmd, final String[] envp) throws ExecException {
        return exec(cmd, envp, 0L);
    }

    /**
     * Executes a command
     *
     * @param cmd
     *            - the command to execute
     * @param timeout
     *            - the amount of time in ms before the Thread times out
     * @throws ExecException
     *            on any exception
     * @return - An ExecResponse object
     */
    public static ExecResponse exec(final String[] cmd, final long timeout) throws ExecException {
        return exec(cmd, timeout, null, null);
    }

    /**
     * Executes a command
     *
     * @param cmd -
     *            the command array to execute
     * @param timeout  -
     *            the timeout
     * @param envp -
     *            the environment of the executed command
     * @throws ExecException -
     *            on any exception
     * @return An ExecResponse object
     */
    public static ExecResponse exec(final String[] cmd, final String[] envp, final long timeout) throws ExecException {
        return exec(cmd, envp, timeout, null, null);
    }

    /**
     * Executes a command.
     *
     * @param cmd
     *            - the command to execute
     * @param timeout
     *            - the timeout
     * @param outSb
     *            - output buffer
     * @param errSb
     *            - error buffer
     * @throws ExecException
     *            - when there's an error in execution
     * @return ExecResponse
     */
    public static ExecResponse exec(final String[] cmd, final long timeout, final Writer outSb, final Writer errSb) throws ExecException {
        return exec(cmd, null, timeout, outSb, errSb);
    }

    /**
     * Executes a command.
     *
     * @param cmd
     *            - the command to execute
     * @param envp
     *            - the environment of the executed command
     * @param timeout
     *            - the timeout
     * @param outSb
     *            - output buffer
     * @param errSb
     *            - error buffer
     * @throws ExecException
     *            - when there's an error in execution
     * @return ExecResponse
     */
    public static ExecResponse exec(String[] cmd, final String[] envp, final long timeout, final Writer outSb, final Writer errSb) throws ExecException {
        // use the provided implementation of the exec method if there
        // is a provided one, or use this implementation
        if (System.getProperty(EXEC_UTIL_WRAPPER) != null) {
            // When the property is set, the wrapper handles the call fully and cmdPrefix is never
            // applied.
            final String className = System.getProperty(EXEC_UTIL_WRAPPER);
            return execWrapper(className, cmd, envp, timeout, outSb, errSb);
        } else {
            // the passed in command gets prefixed with the global cmd prefix
            // if there is a pref, we add it in
            if (cmdPrefix != null)
                cmd = prefixCmd(cmd);

            Process p = null;
            try {
                // starts a new system process = external command
                p = Runtime.getRuntime().exec(cmd, envp);
            } catch (final IOException ex) {
                throw new ExecException(cmd, ex.getMessage(), ex);
            }

            // Both streams must be drained on separate threads, otherwise a full pipe buffer can
            // block the child process.
            final InputWaiter outw = new InputWaiter(p.getInputStream(), outSb);
            final InputWaiter errw = new InputWaiter(p.getErrorStream(), errSb);

            // always make sure to read / close the input/error stream
            final Thread stdout = new Thread(outw);
            // Daemon threads do not keep the JVM alive if a read hangs.
            stdout.setDaemon(true);

            final Thread stderr = new Thread(errw);
            stderr.setDaemon(true);

            // start both threads
            stdout.start();
            stderr.start();

            // joining on stdout only, stderr should complete shortly after
            ExecInterruptedException interruptedException = null;
            try {
                // Only stdout is timed, since it ends when the process closes its output.
                join(stdout, null, timeout, cmd, true);
            } catch (final ExecInterruptedException ex) {
                // capture the exception so it is rethrown after the process is killed
                interruptedException = ex;
            }

            // if we timedout, and stdout is still running, either timeout
            // was set (timeout > 0) in which case stdout should've finished or
            // we were interrupted, in which cast the exception is set
            // so we have to kill the process
            if (stdout.isAlive() && (timeout > 0L || interruptedException != null))
                killProcess(p, interruptedException, outw, errw, cmd);

            // process is truly dead (since we either killed or it exited)
            // attempt a join on process - this is like waitFor
            join(null, p, 0L, cmd, false);

            // for non-interrupted processes, we can attempt to join on the
            // stream threads
            join(stdout, null, 0L, cmd, false);
            // The stream threads are joined before reading the buffers, so the collected output is
            // complete.
            join(stderr, null, 0L, cmd, false);

            // return a response

            return new ExecResponse(outw.getResponse(), errw.getResponse(), p.exitValue());
        }
    }

    /**
     * An exec generateMessage.
     *
     * @param cmd
     *            - the command
     * @return the message
     */
    public static String generateMessage(final String[] cmd) {
        // A null command produces an empty message rather than failing.
        if (cmd == null) {
            return "";
        } else {
            final StringBuffer builder = new StringBuffer();
            for (int i = 0; i < cmd.length; i++) {
                builder.append("['").append(cmd[i]).append("'] ");
            }
            return builder.toString();
        }
    }

    private static ExecResponse execWrapper(final String className, final String[] cmd, final String[] envp, final long timeout, final Writer outSb, final Writer errSb)
            throws ExecException {
        ExecUtilWrapper wrapper = null;
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            log.error(e);
            throw new RuntimeException(e);
        }
        try {
            // The wrapper class needs a public no-argument constructor. A new instance is created
            // on every call.
            wrapper = (ExecUtilWrapper) clazz.newInstance();
        } catch (final InstantiationException e) {
            throw new RuntimeException(e);
        } catch (final IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        return wrapper.exec(cmd, envp, timeout, outSb, errSb);
    }
}
