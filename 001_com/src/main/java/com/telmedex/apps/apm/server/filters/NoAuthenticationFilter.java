package com.telmedex.apps.apm.server.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Marks the requests it is mapped to, so that AuthenticationFilter lets them pass without its
 * login and security profile checks. It must come before AuthenticationFilter in the chain.
 */
public class NoAuthenticationFilter implements Filter {

	public void destroy() {
		
	}

	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		// The key is this class's full name, and AuthenticationFilter must read the attribute
		// under that same key. Renaming or moving the class changes the key.
		request.setAttribute(NoAuthenticationFilter.class.getName(), Boolean.TRUE);
		chain.doFilter(request, response);
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		
	}

}
