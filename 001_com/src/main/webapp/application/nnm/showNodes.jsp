<%@ page contentType="text/xml;charset=UTF-8" import="java.io.BufferedReader,java.io.FileInputStream,java.io.InputStreamReader" %><%--
  The node list asked for by the network node manager (forward "showNodes" of
  ManageNNMAction and ManageOpenviewAction): the XML file the action has just written,
  /opt/tomcat/apm/nnmNodes.xml (NNMService) or openviewNodes.xml in the web application's folder
  (ManageOpenviewAction), as it is.
--%><%
    String action = (String) request.getAttribute("javax.servlet.forward.servlet_path");
    String file = action != null && action.indexOf("Openview") != -1
        ? application.getRealPath(".") + "/openviewNodes.xml" : "/opt/tomcat/apm/nnmNodes.xml";
    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
    try {
        String line;
        while ((line = in.readLine()) != null)
            out.println(line);
    } finally {
        in.close();
    }
%>
