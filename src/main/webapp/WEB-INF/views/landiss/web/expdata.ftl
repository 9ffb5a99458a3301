<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="数据导出">
<p><a href="?type=wssb">网上申报</a> | <a href="?type=tsjy">投诉建议</a></p>
<form id="form" onsubmit="search(); return false;">
    <input type="hidden" name="type" value="${type}">
    <#if type == "tsjy">
    留言人：<input name="tsLyr"> 联系电话：<input name="tsLxdh">
    <#else>
    联系人：<input name="sbrLxr"> 证件号码：<input name="sbrZjhm">
    </#if>
    <button type="submit">查询</button>
    <button type="button" onclick="exportData()">导出</button>
    <span id="msg"></span>
</form>
<table border="1">
    <thead><tr>
    <#if type == "tsjy">
        <th>编号</th><th>部门</th><th>问题</th><th>留言人</th><th>联系电话</th><th>回复方式</th>
    <#else>
        <th>申报人名称</th><th>联系人</th><th>证件号码</th><th>联系电话</th><th>申报内容</th>
    </#if>
    </tr></thead>
    <tbody id="rows"></tbody>
</table>
<p id="pager"></p>
<script>
var cols = '${type}' === 'tsjy' ? ['tsBh', 'tsBm', 'tsWt', 'tsLyr', 'tsLxdh', 'tsHffs'] : ['sbrMc', 'sbrLxr', 'sbrZjhm', 'sbrLxrdh', 'sbNr'];
function search() {
    loadPage('/expData/pageJson', document.getElementById('form'), cols);
}
function exportData() {
    send('/expData/expDataToFile', document.getElementById('form'), function (r) {
        document.getElementById('msg').textContent = r;
    });
}
search();
</script>
</@c.page>
