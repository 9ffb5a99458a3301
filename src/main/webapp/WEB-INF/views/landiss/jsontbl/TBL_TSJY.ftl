<#import "table.ftl" as t>
<@t.table ["tsId", "tsBh", "tsBm", "tsWt", "tsLyr", "tsDwmc", "tsLxdz", "tsYzbm", "tsLxdh", "tsCz", "tsDzyj", "tsLynr", "tsHffs"]/>
