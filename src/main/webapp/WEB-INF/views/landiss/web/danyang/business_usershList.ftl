<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="申请审核">
<form id="form" onsubmit="search(); return false;">
    项目名称：<input name="proName"> <button type="submit">查询</button>
</form>
<table border="1">
    <thead><tr><th>项目名称</th><th>状态</th><th>申请人</th><th>更新时间</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p id="pager"></p>
<script>
function search() {
    loadPage('/businesssh/pageJson', document.getElementById('form'), ['proName', 'status', 'creater', 'updateTime', function (r) {
        return '<a href="' + ctx + '/businesssh/detailBussiness?proId=' + encodeURIComponent(r.proId) + '">审核</a>';
    }]);
}
search();
</script>
</@c.page>
