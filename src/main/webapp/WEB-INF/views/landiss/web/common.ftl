<#-- Page frame shared by the views: menu, title, and the few lines of script that post forms and fill paged tables. -->
<#macro page title menu=true>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>${title}</title>
<script>
var ctx = '${rc.contextPath}';
function esc(v) {
    return v == null ? '' : String(v).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;');
}
function send(url, form, done) {
    var x = new XMLHttpRequest();
    x.open(form ? 'POST' : 'GET', ctx + url);
    x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
    x.onload = function () { done(JSON.parse(x.responseText)); };
    x.send(form ? new URLSearchParams(new FormData(form)).toString() : null);
}
/* fills <tbody id="rows"> from a pageJson handler; cols are field names or functions of the row */
function loadPage(url, form, cols, page) {
    var q = new URLSearchParams(form ? new FormData(form) : undefined);
    q.set('page', page || 0);
    q.set('size', 10);
    send(url + '?' + q.toString(), null, function (p) {
        document.getElementById('rows').innerHTML = p.content.map(function (r) {
            return '<tr>' + cols.map(function (c) {
                return '<td>' + (typeof c === 'function' ? c(r) : esc(r[c])) + '</td>';
            }).join('') + '</tr>';
        }).join('');
        var nav = document.getElementById('pager');
        nav.innerHTML = '第 ' + (p.number + 1) + ' / ' + Math.max(p.totalPages, 1) + ' 页，共 ' + p.totalElements + ' 条 ';
        [['上一页', p.number - 1, p.number > 0], ['下一页', p.number + 1, p.number + 1 < p.totalPages]].forEach(function (b) {
            if (b[2]) {
                var a = document.createElement('button');
                a.textContent = b[0];
                a.onclick = function () { loadPage(url, form, cols, b[1]); };
                nav.appendChild(a);
            }
        });
    });
}
</script>
</head>
<body>
<#if menu>
<p>
    <a href="${rc.contextPath}/indexDy">首页</a> |
    <a href="${rc.contextPath}/search">信息查询</a> |
    <a href="${rc.contextPath}/wssb/record">网上申报</a> |
    <a href="${rc.contextPath}/tsjy">投诉建议</a> |
    <a href="${rc.contextPath}/businesssqList">我的申请</a> |
    <#if isshUser??>
    <a href="${rc.contextPath}/businesssh">申请审核</a> |
    <a href="${rc.contextPath}/expData">数据导出</a> |
    <a href="${rc.contextPath}/user/list">用户列表</a> |
    </#if>
    ${userName!} <a href="${rc.contextPath}/logout">退出</a>
</p>
</#if>
<h2>${title}</h2>
<#nested>
</body>
</html>
</#macro>
