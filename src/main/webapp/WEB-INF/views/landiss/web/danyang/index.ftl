<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="国土资源网上服务">
<p>欢迎您，${userName!}！</p>
<ul>
    <li><a href="${rc.contextPath}/search?type=bjcx">办件查询</a></li>
    <li><a href="${rc.contextPath}/search?type=tddj">土地登记查询</a></li>
    <li><a href="${rc.contextPath}/search?type=gwcx">公文查询</a></li>
    <li><a href="${rc.contextPath}/wssb/record">网上申报</a></li>
    <li><a href="${rc.contextPath}/tsjy">投诉建议</a></li>
    <li><a href="${rc.contextPath}/businesssqList">我的申请</a></li>
</ul>
</@c.page>
