<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="申请审核">
<#if projectvo??>
<h3>申请信息</h3>
<#if fgzvo??>
<table border="1">
    <#list {"tdsyz": "土地所有者", "sjh": "手机号", "sfzmwj": "身份证明文件", "sfzmwjhm": "证明文件号码",
            "fgdjzrxkzbh": "许可证编号", "bz": "备注"} as name, label>
    <tr><th>${label}</th><td>${(fgzvo[name])!}</td></tr>
    </#list>
</table>
<p id="images"></p>
<#else>
<p>该项目没有申请信息。</p>
</#if>
<form id="form" onsubmit="save(); return false;">
    <input type="hidden" name="proId" value="${projectvo.proId}">
    <input type="hidden" name="proName" value="${projectvo.proName!}">
    <input type="hidden" name="createTime" value="${(projectvo.createTime?datetime?string('yyyy-MM-dd HH:mm:ss'))!}">
    <p>项目名称：${projectvo.proName!}</p>
    <p>状态：<select name="status"><#list shList as o><option value="${o.id}"<#if projectvo.status! == o.id> selected</#if>>${o.text}</option></#list></select></p>
    <p>备注：<input name="remark" value="${projectvo.remark!}"></p>
    <p>审核结果：<input name="result" value="${projectvo.result!}"></p>
    <p><button type="submit">保存</button> <span id="msg"></span></p>
</form>
<script>
function save() {
    send('/businesssh/save', document.getElementById('form'), function (r) {
        document.getElementById('msg').textContent = r === 'true' ? '已保存' : r;
    });
}
<#if fgzvo??>
send('/businesssh/checkImageExists?tfId=${fgzvo.tfId?url}', null, function (none) {
    document.getElementById('images').innerHTML = none === 'true' ? '本次申请未上传附件' :
        '<a href="' + ctx + '/businesssh/checkImage?tfId=${fgzvo.tfId?url}" target="_blank">查看附件</a>';
});
</#if>
</script>
<#else>
<p>未找到该项目。</p>
</#if>
</@c.page>
