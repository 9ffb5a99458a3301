<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="信息查询">
<p>
    <a href="?type=bjcx">办件查询</a> |
    <a href="?type=tddj">土地登记查询</a> |
    <a href="?type=gwcx">公文查询</a>
</p>
<form id="form" onsubmit="search(); return false;">
    <input type="hidden" name="type" value="${type}">
    <#if type == "bjcx">
    项目名称：<input name="xmmc">
    <#elseif type == "tddj">
    权利人：<input name="qlr"> 坐落：<input name="zl"> 土地证号：<input name="tdzh">
    </#if>
    <button type="submit">查询</button>
</form>
<table border="1">
    <thead><tr>
    <#if type == "tddj">
        <th>土地证号</th><th>坐落</th><th>权利人</th><th>用途</th><th>终止日期</th>
    <#elseif type == "gwcx">
        <th>标题</th><th>发文文号</th><th>拟稿日期</th><th>发布类型</th><th>附件</th>
    <#else>
        <th>项目名称</th><th>业务</th><th>当前活动</th><th>办理人</th><th>状态</th><th>创建时间</th>
    </#if>
    </tr></thead>
    <tbody id="rows"></tbody>
</table>
<p id="pager"></p>
<script>
var cols = {
    tddj: ['tdzh', 'zl', 'qlr', 'yt', 'zzrq'],
    gwcx: ['dispatch_title', 'fwwh', 'dtaft_date', 'publish_type', function (r) {
        return r.filename ? '<a href="' + ctx + '/downLoad/downLoadFwzw?dispatch_id=' + encodeURIComponent(r.dispatch_id) + '">' + esc(r.filename) + '</a>' : '';
    }],
    bjcx: ['workflow_instance_name', 'business_name', 'activity_name', 'user_name', 'workflow_state', 'create_time']
};
function search() {
    loadPage('/search/pageJson', document.getElementById('form'), cols['${type}'] || cols.bjcx);
}
search();
</script>
</@c.page>
