/*
 * Tags each request with a fixed menu value through Utils.setLastMenu and then passes it down the
 * chain; the value comes from the filter's required 'value' init parameter.
 */
package com.telmedex.apps.apm.server.filters;

import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class MenuHelperFilter implements Filter {

	private String value;
	
	public void destroy() {
		
	}

	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		Utils.setLastMenu((HttpServletRequest)request, value);
		chain.doFilter(request, response);
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		value=filterConfig.getInitParameter("value");
		// A missing parameter makes init throw, so the filter is never put into service without a
		// value.
		if(value==null)
			throw new ServletException("a TagFilter has to have a 'value' init parameter");
		
	}

}
