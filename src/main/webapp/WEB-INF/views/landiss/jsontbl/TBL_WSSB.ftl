<#import "table.ftl" as t>
<@t.table ["sbId", "sbrMc", "sbrLxr", "sbrZjmc", "sbrZjhm", "sbrLxrdh", "sbrYzbm", "sbrLxdz", "sbrDzyx", "sbNr"]/>
