<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="申请办理情况">
<p>状态：${status!}</p>
<p>备注：${remark!}</p>
<#if tfid??>
<p>申请编号：${tfid} <a href="${rc.contextPath}/businesssh/checkImage?tfId=${tfid?url}">查看附件</a></p>
</#if>
<p><a href="${rc.contextPath}/businesssqList">返回</a></p>
</@c.page>
