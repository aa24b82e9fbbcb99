package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;
import com.telmedex.utils.io.FileUtils;
import com.telmedex.utils.io.exceptions.DirectoryDoesNotExistException;
import com.telmedex.utils.io.exceptions.IsNotADirectoryException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * A theme named X corresponds to the file th_X.css in the web root directory.
 */
public abstract class ThemeUtils
{
	// ------------------------------------------------------
	// Constants
	// ------------------------------------------------------
	/**
	 * Session scoped attribute key that stores the name of the current theme.
	 */
	 public static final String THEME_SESSION_KEY = "com.telmedex.apps.apm.server.utils.ThemeUtils.THEME_SESSION_KEY";

	public static final String DEFAULT_THEME = "Orange";
	public static final String USER_PREFERENCES_THEME_KEY = "theme";


	// ------------------------------------------------------
	// Constructors
	// ------------------------------------------------------
	/**
	 * Prevent instances of this class from being instantiated.
	 */
	private ThemeUtils()
	{
	}

	// ------------------------------------------------------
	// Functions
	// ------------------------------------------------------
	/**
	 * This method returns an array of all the themes found in the apm web root directory.
	 * An array of the available themes found in the apm web root directory. The array of
	 * themes is stored in application scoped attribute and a stored array is returned if
	 * one has already been stored in the application scope.
	 */
	public static String[] loadThemes(ServletContext servletContext, boolean forceReload)
	{
		// see if the themes are already loaded into application scope
		String themes[] = (String[]) servletContext.getAttribute("themes.apm");
		// The list is cached in application scope under "themes.apm". Only forceReload rescans the
		// directory once it is cached.
		if(themes == null || forceReload)
		{
			// themes are not currently loaded
			String cssAll[];
			try
			{
				String apmWebDir = servletContext.getRealPath("/");
				// The second argument is a regular expression, and the dot matches any character.
				cssAll = FileUtils.getFilesFromDirectory(apmWebDir, "th_.*.css");
			}
			catch (DirectoryDoesNotExistException e)
			{
				throw new RuntimeException("A DirectoryDoesNotExistException has ocurred", e);
			}
			catch (IsNotADirectoryException e)
			{
				throw new RuntimeException("A IsNotADirectoryException has ocurred", e);
			}

			// create the impl of the themes array
			themes = new String[cssAll.length];

			// load the themes array
			for(int i = 0; i < cssAll.length; i++)
			{
				// The prefix and suffix are stripped. Example: "th_Blue.css" gives "Blue".
				String theme = cssAll[i].substring("th_".length());
				theme = theme.substring(0, theme.length() - ".css".length());
				themes[i] = theme;
			}
			servletContext.setAttribute("themes.apm", themes);
		}

		return(themes);
	}


	/**
	 * Returns the name of the .css file that should load the theme for the current session.
	 * The default css theme "th_Orange.css" will be returned if a specific theme was not chosen.
	 */
	public static String getThemeCssName(HttpServletRequest request)
	{
		// see if the theme was set for the current user's session
		HttpSession session = request.getSession();
		String theme = (String) session.getAttribute(THEME_SESSION_KEY);

		if(theme == null)
			theme = ThemeUtils.DEFAULT_THEME;

		// The file is not checked here. The session value is set only by changeCurrentTheme or
		// loadThemeForCurrentUser.
		String themeCssName = "th_" + theme + ".css";
		return(themeCssName);
	}


	/**
	 * This method validates that the *.css file for the given theme exists and causes the
	 * session scope attribute for the theme to be updated and stored in the session if it exists.<br>
	 * InvalidStateException is thrown if the theme name does not map to a theme file name in the apm web root directory.
	 * @param request
	 * @param theme is the name of the theme to validate and change to.
	 * @throws InvalidStateException is thrown if the theme name is invalid.
	 */
	public static void changeCurrentTheme(HttpServletRequest request, String theme)
	{
		// make sure the theme name maps to a *.css file in the apm web root directory
		String themes[] = loadThemes(request.getSession().getServletContext(), false);

		boolean found = false;
		// This is an exact, case-sensitive match against the cached list. A css file added after
		// caching is not found until a forced reload.
		for(int i = 0; i < themes.length && !found; i++)
		{
			if(theme.equals(themes[i]))
				found = true;
		}
		if(!found)
			throw new InvalidStateException("The theme \"" + theme + "\" does not exist.");

		// the theme is valid and exists in themes - set the session attribute to the theme
		HttpSession session = request.getSession();
		if(session.getAttribute(THEME_SESSION_KEY) != null)
			session.removeAttribute(THEME_SESSION_KEY);
		session.setAttribute(THEME_SESSION_KEY, theme);
	}


	/**
	 * Updates the session scoped attribute with the theme name previously chosen by
	 * the current user. The current user must be valid at a minimum before calling
	 * this method. The default theme is used if the user's current theme was not found.
	 * @param request
	 */
	public static void loadThemeForCurrentUser(HttpServletRequest request)
	{
		// initialize
		User currentUser = Utils.getCurrentUser(request);
		UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
		HttpSession session = request.getSession();

		String theme;
		try
		{
			// retrieve the current user's theme from their preferences.
			theme = userPreferencesDAO.findValue(currentUser.getUserId(), "UserTheme", USER_PREFERENCES_THEME_KEY);
		}
		catch(ObjectNotFoundException e)
		{
			// use the default theme
			theme = DEFAULT_THEME;
		}

		// set the session scope attribute for the theme
		if (session.getAttribute(THEME_SESSION_KEY) != null)
			session.removeAttribute(THEME_SESSION_KEY);
		session.setAttribute(THEME_SESSION_KEY, theme);
	}
}
