<#import "/WEB-INF/views/landiss/web/common.ftl" as c>
<@c.page title="申请附件" menu=false>
<p>${msg!}</p>
<div id="images" data-urls="${imageJsonUrl!}"></div>
<p><button onclick="window.close()">关闭</button></p>
<script>
var images = document.getElementById('images');
images.innerHTML = JSON.parse(images.getAttribute('data-urls') || '[]').map(function (i) {
    return '<a href="' + esc(i.src) + '" target="_blank"><img src="' + esc(i.miniSrc) + '" height="160"></a>';
}).join(' ');
window.addEventListener('pagehide', function () {
    navigator.sendBeacon(ctx + '/businesssh/deleteImage?tfId=${(tfId!)?url}');
});
</script>
</@c.page>
