<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="丹阳国土资源网上服务">
<p>欢迎您，${userName!}！</p>
<ul>
    <li><a href="${rc.contextPath}/businesssqList">我的申请</a></li>
    <li><a href="${rc.contextPath}/businesssh">申请审核</a></li>
    <li><a href="${rc.contextPath}/search">信息查询</a></li>
</ul>
</@c.page>
