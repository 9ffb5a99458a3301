<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="用户注册" menu=false>
<form id="form" onsubmit="register(); return false;">
    <input type="hidden" name="userId" value="${vo.userId}">
    <p>登录名：<input name="loginName" id="loginName" required onchange="checkName()"> <span id="nameMsg"></span></p>
    <p>密码：<input type="password" name="password" required></p>
    <p>证件类型：<select name="sfzmlx"><#list sfzmtypeList as t><option value="${t.id}">${t.text}</option></#list></select></p>
    <p><button type="submit">注册</button> <span id="msg"></span></p>
</form>
<p><a href="${rc.contextPath}/spring_security_login">登录</a></p>
<script>
function checkName(then) {
    send('/user/checkLoginName?loginName=' + encodeURIComponent(document.getElementById('loginName').value), null, function (taken) {
        document.getElementById('nameMsg').textContent = taken === 'true' ? '该登录名已被使用' : '';
        if (taken !== 'true' && then) {
            then();
        }
    });
}
function register() {
    checkName(function () {
        send('/user/save', document.getElementById('form'), function (r) {
            document.getElementById('msg').textContent = r === 'true' ? '注册成功，请登录' : r;
        });
    });
}
</script>
</@c.page>
