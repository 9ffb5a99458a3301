<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="网上申报">
<form id="form" onsubmit="save(); return false;">
    <input type="hidden" name="sbId" value="${(vo.sbId)!}">
    <#list {"sbrMc": "申报人名称", "sbrLxr": "联系人", "sbrZjmc": "证件名称", "sbrZjhm": "证件号码", "sbrLxrdh": "联系电话",
            "sbrYzbm": "邮政编码", "sbrLxdz": "联系地址", "sbrDzyx": "电子邮箱"} as name, label>
    <p>${label}：<input name="${name}" value="${(vo[name])!}"></p>
    </#list>
    <p>申报内容：<br><textarea name="sbNr" rows="6" cols="60">${(vo.sbNr)!}</textarea></p>
    <p><button type="submit">提交</button> <span id="msg"></span></p>
</form>
<script>
function save() {
    send('/wssb/save', document.getElementById('form'), function (r) {
        document.getElementById('msg').textContent = r === 'true' ? '已保存' : r;
    });
}
</script>
</@c.page>
