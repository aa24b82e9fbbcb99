/*
 * Streams job status as serialized JobInfo arrays, one entry per requested id in request order,
 * repeating about once a second until no listed job is alive. init binds the shared JobController
 * to this servlet's context, which every lookup needs.
 */
package com.telmedex.utils.exec;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class JobControllerServlet extends HttpServlet {
	
	private Logger log = Logger.getLogger(this.getClass());
    private JobController jc;

    public void init() throws ServletException {
        jc = JobController.getInstance();
        jc.init(getServletContext());
    }

    protected void service(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        final String[] id = request.getParameterValues("id");
        final OutputStream out = response.getOutputStream();
        final ObjectOutputStream oout = new ObjectOutputStream(out);
        boolean finished = false;

        while (!finished) {
            finished = true;

            final JobInfo[] ji = new JobInfo[id.length];
            for (int i = 0; i < id.length; ++i) {
                final Job job = jc.getJob(id[i]);
                if (job == null)
                    ji[i] = new JobInfo("no such job '" + id[i] + "'");
                else
                    try {
                        // prepareInfo runs first so the job can refresh its fields; any exception
                        // there becomes an error entry for that id instead of ending the stream.
                        job.prepareInfo();
                        ji[i] = new JobInfo(job.getMessage(), job.getTitle(), job.getProgress(), job.isAlive());
                    } catch (final Exception ex) {
                        log.error("error getting info from the job " + id[i], ex);
                        ji[i] = new JobInfo("internal job error '"+id[i]+"'");
                    }

                // A missing job counts as finished; e.g. ids {a,b} with a done and b unknown stop
                // after one write.
                finished = finished && (job == null || !job.isAlive());
            }
            // Each pass writes a separate array to the one stream, and flushing sends it before
            // the sleep.
            oout.writeObject(ji);
            oout.flush();

            try {
                if (!finished) {
                    Thread.sleep(1000L);
                }
            } catch (final Exception ex) {
                // no big deal, just leave
            }
        }

        oout.close();
    }
}
