package com.telmedex.utils.exec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.log4j.Logger;

/**
 * In order to read stdout,stderror and close the streams. In order to make sure
 * we don't block the process when writing to them we have to consume the data
 * as the process tries to write to the stream. Note from the JDK docs:
 * "Because some native platforms only provide limited buffer size for
 * standard input and output streams, failure to promptly write the input stream
 * or read the output stream of the subprocess may cause the subprocess to block
 * or even deadlock."
 *
 *
 */
class InputWaiter implements Runnable {
    private InputStreamReader in;
    private Writer out;

    private static final Logger log = Logger.getLogger(InputWaiter.class);

    InputWaiter(final InputStream in) {
        // Uses the platform default charset.
        this.in = new InputStreamReader(in);
        out = new StringWriter();
    }

    // if out is null, then it's as if caller called method #1
    InputWaiter(final InputStream in, final Writer out) {
        this.in = new InputStreamReader(in);

        // A null writer falls back to an internal buffer so getResponse works.
        if (out != null) {
            this.out = out;
        } else {
            this.out = new StringWriter();
        }
    }

    // only available when no external writer was specified during
    // construction, so the output went to an internal StringWriter
    String getResponse() {
        // make sure we're writing to a string - no external writer used
        if (out instanceof StringWriter) {
            final StringWriter sw = (StringWriter) out;
            return sw.toString();
        } else {
            throw new IllegalStateException("output going to an external Writer object");
        }
    }

    public void run() {
        try {
            final char[] buffer = new char[512];
            int n;
            // The loop stops on -1 at end of stream; a caller-supplied writer is neither flushed
            // nor closed.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } catch (final IOException ex) {
            log.warn("error reading input stream", ex);
        }
    }
}
