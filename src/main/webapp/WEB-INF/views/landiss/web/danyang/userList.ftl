<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="用户列表">
<table border="1">
    <thead><tr><th>登录名</th><th>用户名</th><th>启用</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p id="pager"></p>
<script>
loadPage('/user/pageJson', null, ['loginName', 'userName', function (r) { return r.enabled === 1 ? '是' : '否'; }]);
</script>
</@c.page>
