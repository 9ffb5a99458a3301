<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<#macro select name options>
<select name="${name}"><#list options as o><option value="${o.id}"<#if (vo[name])! == o.id> selected</#if>>${o.text}</option></#list></select>
</#macro>
<@c.page title="投诉建议">
<form id="form" onsubmit="save(); return false;">
    <input type="hidden" name="tsId" value="${tsId}">
    <p>投诉部门：<@select "tsBm" tsBmLixt/></p>
    <#list {"tsBh": "编号", "tsWt": "问题", "tsLyr": "留言人", "tsDwmc": "单位名称", "tsLxdz": "联系地址", "tsYzbm": "邮政编码",
            "tsLxdh": "联系电话", "tsCz": "传真", "tsDzyj": "电子邮箱"} as name, label>
    <p>${label}：<input name="${name}" value="${(vo[name])!}"></p>
    </#list>
    <p>留言内容：<br><textarea name="tsLynr" rows="6" cols="60">${vo.tsLynr!}</textarea></p>
    <p>回复方式：<@select "tsHffs" tsHffsLixt/></p>
    <p><button type="submit">提交</button> <span id="msg"></span></p>
</form>
<script>
function save() {
    send('/tsjy/save', document.getElementById('form'), function (r) {
        document.getElementById('msg').textContent = r === 'true' ? '已保存' : r;
    });
}
</script>
</@c.page>
