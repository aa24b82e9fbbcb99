/*
 * Scripts of the pages: menus and tabs, list selections and confirmations, the wizard lists,
 * the windows that open consoles and devices, and the date fields of the log pages.
 */

// Names of the consoles offered by the search field of the console list (filled by the page).
var customarray = new Array();

// Ids of the default groups (all consoles, all devices, all users): they stay where they are.
var defaultGroups = new Array("1", "2", "3");

function element(id) {
    return document.getElementById(id);
}

function setVisible(id, visible) {
    var e = element(id);
    if (e != null) {
        e.style.visibility = visible ? "visible" : "hidden";
    }
}

/* ---------- page start, menus and tabs ---------- */

// Runs once the page is loaded: the "Loading" note goes away, a tabbed page shows its first tab.
function initial() {
    setVisible("loading", false);
    if (element("tab1") != null) {
        change_tab(1);
    }
}

// Shows the menu of one tab ("access", "admin" or "system") and hides the others.
function menu_tab(name) {
    var tabs = new Array("access", "admin", "system");
    for (var i = 0; i < tabs.length; i++) {
        var on = (tabs[i] == name);
        setVisible(tabs[i], on);
        setVisible(tabs[i] + "_tab_on", on);
        setVisible(tabs[i] + "_tab_off", !on && element(tabs[i] + "_tab") != null);
    }
}

// Shows tab n of a page (divs tab1..tabN) and hides the others.
function change_tab(n, count) {
    if (count == null) {
        count = 1;
        while (element("tab" + (count + 1)) != null) {
            count++;
        }
    }
    for (var i = 1; i <= count; i++) {
        var e = element("tab" + i);
        if (e != null) {
            e.style.visibility = (i == n) ? "visible" : "hidden";
            e.style.display = (i == n) ? "block" : "none";
        }
        var t = element("td" + i);
        if (t != null) {
            t.className = (i == n) ? "tab_on" : "";
        }
    }
}

// Opens the about page in a small window.
function StartTemplate2(url) {
    window.open(url, "about", "width=520,height=420,scrollbars=yes,resizable=yes");
}

function goToURL(url) {
    window.location.href = url;
}

// Hides a message box.
function hidepic(id) {
    var e = element(id);
    if (e != null) {
        e.style.visibility = "hidden";
        e.style.display = "none";
    }
}

// Image buttons of the data buffer page; nothing to press down.
function depress(n) {
}

// Shows the row details (the options of a device) under the link that was clicked.
function choose(link) {
    var row = link.parentNode;
    while (row != null && row.className != "line_on" && row.className != "line_off") {
        row = row.parentNode;
    }
    if (row == null) {
        return;
    }
    var divs = row.getElementsByTagName("div");
    for (var i = 0; i < divs.length; i++) {
        if (divs[i].className == "details") {
            divs[i].style.display = (divs[i].style.display == "block") ? "none" : "block";
        }
    }
}

/* ---------- buttons and forms ---------- */

function showHourglass() {
    setVisible("loading", true);
    document.body.style.cursor = "wait";
}

// disableEnableButtons(id, disabled, id, disabled, ...)
function disableEnableButtons() {
    for (var i = 0; i + 1 < arguments.length; i += 2) {
        var b = element(arguments[i]);
        if (b != null) {
            b.disabled = arguments[i + 1];
        }
    }
}

function changeButtonValue(button, text) {
    button.value = text;
}

// Clears what the browser kept in the form from an earlier visit.
function reset_form() {
    if (document.forms.length > 0) {
        document.forms[0].reset();
    }
}

// Enter in a search field submits the form with the dispatch value of the search button.
function checkEnter(e, field, value) {
    var key = e.keyCode ? e.keyCode : e.which;
    if (key != 13) {
        return true;
    }
    var form = field.form;
    if (value == null) {
        field = form.elements["act"] != null ? form.elements["act"] : form.elements["mode"];
        value = "Search";
    }
    if (field != null) {
        field.value = value;
    }
    form.submit();
    return false;
}

// A filter selection submits the form with the given dispatch value; the search text is dropped.
function submitOption(value, select, searchField) {
    var form = select.form;
    form.elements["act"].value = value;
    if (searchField != null) {
        searchField.value = "";
    }
    form.submit();
}

function confirmAction(message, url) {
    if (confirm(message)) {
        window.location.href = url;
    }
}

function OnReboot() {
    return confirm("Do you want to reboot the system now?");
}

function stop_upload() {
    return confirm("Do you want to stop the upload?");
}

// The note of an event must be given before it is saved.
function noteEntered(notes) {
    if (notes == null || notes.replace(/\s/g, "") == "") {
        alert("Please enter a note.");
        return false;
    }
    return true;
}

/* ---------- check boxes and deletion ---------- */

function boxesOf(boxes) {
    if (boxes == null) {
        return new Array();
    }
    if (boxes.length == null) {
        return new Array(boxes);
    }
    return boxes;
}

// The header check box sets or clears every check box of the list.
function change_check(boxes) {
    var changer = document.forms[0].elements["check_changer"];
    var checked = changer != null && changer.checked;
    var list = boxesOf(boxes);
    for (var i = 0; i < list.length; i++) {
        list[i].checked = checked;
    }
}

function countChecked(boxes) {
    var list = boxesOf(boxes);
    var n = 0;
    for (var i = 0; i < list.length; i++) {
        if (list[i].checked) {
            n++;
        }
    }
    return n;
}

function confirmDelete(boxes, what) {
    if (countChecked(boxes) == 0) {
        alert("Select the " + what + " to delete.");
        return false;
    }
    return confirm("Do you want to delete the selected " + what + "?");
}

function delete4me(boxes) {
    return confirmDelete(boxes, "items");
}

function deleteUser(boxes) {
    return confirmDelete(boxes, "users");
}

function delete4devices(boxes) {
    return confirmDelete(boxes, "devices and their consoles");
}

// Keeps one check box of a family (names starting with prefix) checked.
function uncheckOthers(box, prefix) {
    var elements = box.form.elements;
    for (var i = 0; i < elements.length; i++) {
        var e = elements[i];
        if (e != box && e.type == "checkbox" && e.name != null && e.name.indexOf(prefix) == 0) {
            e.checked = false;
        }
    }
}

// Names the consoles (or outlets) of a wizard list: the prefix of the "prefix" field followed
// by the port of each row.
function change_prefix(formsName, size) {
    var prefix = element("prefix").value;
    var form = document.forms[0];
    for (var i = 0; i < form.elements.length; i++) {
        var e = form.elements[i];
        if (e.type != "text" || e.name == null || e.name.indexOf(formsName + "[") != 0) {
            continue;
        }
        var dot = e.name.lastIndexOf(".");
        if (e.name.substring(dot + 1).toLowerCase() != "consolename") {
            continue;
        }
        var row = e.name.substring(0, dot);
        var portField = form.elements[row + ".port"];
        var port = portField != null ? portField.value : "";
        if (port == "") {
            port = row.substring(row.lastIndexOf("[") + 1, row.lastIndexOf("]")) * 1 + 1;
        }
        var name = prefix + port;
        var max = e.maxLength > 0 ? e.maxLength : (size != null ? size * 1 : 0);
        if (max > 0 && name.length > max) {
            name = name.substring(0, max);
        }
        e.value = name;
    }
}

/* ---------- list pickers ---------- */

function isDefault(option, defaults) {
    if (defaults == null) {
        return false;
    }
    for (var i = 0; i < defaults.length; i++) {
        if (option.value == defaults[i]) {
            return true;
        }
    }
    return false;
}

// Moves the selected options of one list to the other; default groups stay.
function copySelected(from, to, defaults) {
    if (from == null || to == null) {
        return;
    }
    for (var i = 0; i < from.options.length; i++) {
        var o = from.options[i];
        if (o.selected && !isDefault(o, defaults)) {
            to.options[to.options.length] = new Option(o.text, o.value);
            from.options[i] = null;
            i--;
        }
    }
}

// Before a wizard step is posted, every option of the chosen lists is selected, so that all of
// them are sent (the lists named my... and selected...).
function selectAllwizard() {
    var form = document.forms[0];
    for (var i = 0; i < form.elements.length; i++) {
        var e = form.elements[i];
        if (e.type == "select-multiple" && (e.name.indexOf("my") == 0 || e.name.indexOf("selected") == 0)) {
            for (var j = 0; j < e.options.length; j++) {
                e.options[j].selected = true;
            }
        }
    }
}

// A double click on a group shows its members.
function groupMembers(select) {
    if (select.selectedIndex < 0) {
        return;
    }
    var id = select.options[select.selectedIndex].value;
    newWindow("/application/groupMembers.do?group.groupId=" + id, "groupMembers", 420, 400, "yes");
}

/* ---------- windows of consoles and devices ---------- */

function newWindow(url, name, width, height, scrollbars) {
    var w = window.open(url, name, "width=" + width + ",height=" + height + ",scrollbars=" + scrollbars + ",resizable=yes");
    if (w != null) {
        w.focus();
    }
}

function newWindowSerial(consoleId) {
    newWindow("/usermode/connectConsole.do?consoleid=" + consoleId, "console" + consoleId, 760, 520, "no");
}

function newWindowKvm(consoleId, action) {
    newWindow("/usermode/connectKvmConsole.do?consoleid=" + consoleId + "&action=" + action, "kvm" + consoleId, 1040, 800, "yes");
}

function newWindowBlade(consoleId, action) {
    newWindow("/usermode/connectBladeConsole1.do?consoleid=" + consoleId + "&action=" + action, "blade" + consoleId, 1040, 800, "yes");
}

function newWindowSwitchProxy(url, consoleId) {
    newWindow("/usermode/connectConsoleProxy.do?url=" + encodeURIComponent(url) + "&consoleid=" + consoleId, "proxy" + consoleId, 1000, 740, "yes");
}

function newWindowSerialDevice(deviceId) {
    newWindow("/usermode/connectDevice.do?deviceid=" + deviceId, "device" + deviceId, 760, 520, "no");
}

function newWindowProxy(url, deviceId) {
    newWindow("/usermode/connectDeviceProxy.do?url=" + encodeURIComponent(url) + "&deviceid=" + deviceId, "deviceProxy" + deviceId, 1000, 740, "yes");
}

/* ---------- action menu of a console (div t_menu) ---------- */

var t_menu_timer = null;

function create_t_menu(e, descs, urls) {
    var menu = element("t_menu");
    if (menu == null) {
        return;
    }
    var html = "";
    for (var i = 0; i < descs.length; i++) {
        html += "<a class=\"link\" href=\"" + urls[i].replace(/"/g, "&quot;") + "\">" + descs[i] + "</a><br/>";
    }
    menu.innerHTML = html;
    menu.style.position = "absolute";
    menu.style.left = (e.clientX + document.documentElement.scrollLeft + 5) + "px";
    menu.style.top = (e.clientY + document.documentElement.scrollTop + 5) + "px";
    menu.style.visibility = "visible";
    menu.style.display = "block";
}

function hide_t_menu() {
    var menu = element("t_menu");
    if (menu != null) {
        menu.style.visibility = "hidden";
    }
}

function event_over(e) {
    if (t_menu_timer != null) {
        clearTimeout(t_menu_timer);
        t_menu_timer = null;
    }
}

function event_out(e) {
    t_menu_timer = setTimeout(hide_t_menu, 500);
}

function event_click(e) {
    hide_t_menu();
}

function menu_area() {
    if (t_menu_timer == null) {
        t_menu_timer = setTimeout(hide_t_menu, 500);
    }
}

/* ---------- search field of the console list ---------- */

// The console names of customarray are not offered as a drop-down; the field takes any text.
function actb_checkkey(e) {
}

function actb_tocomplete(field, e, names) {
}

function actb_removedisp() {
}

/* ---------- column widths of the lists ---------- */

var resizeLeft = null;
var resizeRight = null;
var resizeX = 0;

function setResizeColumns(left, right) {
    resizeLeft = left;
    resizeRight = right;
}

function columnsOf(name) {
    var all = document.getElementsByTagName("div");
    var list = new Array();
    for (var i = 0; i < all.length; i++) {
        if (all[i].className == name) {
            list[list.length] = all[i];
        }
    }
    return list;
}

// Dragging a column border moves width from one column to the next.
function setPosition(e) {
    if (resizeLeft == null) {
        return;
    }
    resizeX = e.clientX;
    var left = columnsOf(resizeLeft);
    var right = columnsOf(resizeRight);
    document.onmousemove = function(ev) {
        ev = ev ? ev : window.event;
        var dx = ev.clientX - resizeX;
        resizeX = ev.clientX;
        for (var i = 0; i < left.length; i++) {
            left[i].style.width = Math.max(10, left[i].offsetWidth + dx) + "px";
        }
        for (var i = 0; i < right.length; i++) {
            right[i].style.width = Math.max(10, right[i].offsetWidth - dx) + "px";
        }
        return false;
    };
    document.onmouseup = function() {
        document.onmousemove = null;
        document.onmouseup = null;
    };
}

/* ---------- cluster settings ---------- */

// The shared secret key is used by the SHA1 and MD5 authentications only.
function onAuthChange() {
    var form = document.forms[0];
    var auth = form.elements["heartbeatConfig.authType"];
    var key = form.elements["heartbeatConfig.sharedSecretKey"];
    if (auth != null && key != null) {
        key.disabled = (auth.options[auth.selectedIndex].text == "CRC");
    }
}

// With heartbeat disabled its settings cannot be changed.
function changeHStatus() {
    var form = document.forms[0];
    var status = form.elements["heartbeatConfig.configStatus"];
    var off = status.options[status.selectedIndex].text == "Disable";
    for (var i = 0; i < form.elements.length; i++) {
        var e = form.elements[i];
        if (e != status && e.name != null && e.name.indexOf("heartbeatConfig.") == 0) {
            e.disabled = off;
        }
    }
    if (!off) {
        onAuthChange();
    }
}

/* ---------- date fields of the log pages ---------- */

// Calendar.setup({inputField: id, ifFormat: "%Y-%m-%d", button: id}): the button asks for the
// date in the field's format.
var Calendar = {
    setup: function(params) {
        var button = element(params.button);
        var field = element(params.inputField);
        if (button == null || field == null) {
            return;
        }
        button.onclick = function() {
            var format = params.ifFormat ? params.ifFormat.replace("%Y", "yyyy").replace("%m", "mm").replace("%d", "dd") : "";
            var value = prompt("Date (" + format + ")", field.value);
            if (value != null) {
                field.value = value;
            }
            return false;
        };
    }
};
