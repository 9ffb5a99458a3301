<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="操作失败">
<p>${(Request["javax.servlet.error.exception"].message)!}</p>
<p><a href="${rc.contextPath}/spring_security_login">返回登录</a></p>
</@c.page>
