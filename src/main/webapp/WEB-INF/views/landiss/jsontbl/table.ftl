<#ftl output_format="JSON">
<#-- The export file shape that the import reads: one array, "updatemothod" and "value": {"col": [records]}. -->
<#macro table fields>
[{"updatemothod":"${updatemothod?json_string}","value":{"col":[<#list DataList as r>
{<#list fields as f>"${f}":<#if r[f]??>"${r[f]?json_string}"<#else>null</#if><#sep>,</#list>}<#sep>,</#list>
]}}]
</#macro>
