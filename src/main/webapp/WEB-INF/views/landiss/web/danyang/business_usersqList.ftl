<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="我的申请">
<table border="1">
    <thead><tr><th>项目名称</th><th>状态</th><th>更新时间</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p id="pager"></p>
<script>
loadPage('/businesssqList/pageJson', null, ['proName', 'status', 'updateTime', function (r) {
    return '<a href="' + ctx + '/businesssqList/detailBussiness?proId=' + encodeURIComponent(r.proId) + '">查看</a>';
}]);
</script>
</@c.page>
