<%@ page contentType="text/xml;charset=UTF-8" import="java.io.BufferedReader,java.io.FileInputStream,java.io.InputStreamReader" %><%--
  The status of a node list request of the network node manager (forward "showStatus" of
  ManageNNMAction and ManageOpenviewAction): the XML file the action has just written,
  /opt/tomcat/apm/nnmStatus.xml (NNMService) or openviewStatus.xml in the web application's folder
  (ManageOpenviewAction), as it is.
--%><%
    String action = (String) request.getAttribute("javax.servlet.forward.servlet_path");
    String file = action != null && action.indexOf("Openview") != -1
        ? application.getRealPath(".") + "/openviewStatus.xml" : "/opt/tomcat/apm/nnmStatus.xml";
    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
    try {
        String line;
        while ((line = in.readLine()) != null)
            out.println(line);
    } finally {
        in.close();
    }
%>
